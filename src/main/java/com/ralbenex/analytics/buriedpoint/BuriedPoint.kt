/*
 * Builds analytics events by storing "&"-joined messages under keys in a map, then hands the whole
 * object to an IAnalytics reporter. Each add call reuses the shared builder and writes one map
 * entry. report() sends the object and then clears the map and builder; commit() reports and
 * commits without clearing. If an owner is given, commit runs when that owner is destroyed. The
 * default-key methods need setSourceAndDetailKey to be called first.
 */
package com.ralbenex.analytics.buriedpoint

import analytics.IAnalytics
import report.ExceptionReporter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class BuriedPoint(owner: LifecycleOwner?, iAnalytics: IAnalytics?, eventID: String,  map: HashMap<String, Any>?, builder: StringBuilder?){

    private var iAnalytics: IAnalytics? = null
    var map: HashMap<String, Any>? = null
        private set
    var builder: StringBuilder? = null
        private set
    private var sourceKey: String? = null
    private var detailKey: String? = null
    private var source: String? = null
    var eventId: String = eventID

    /**
     * iAnalytics, map and builder are all null here, so message and report calls store or send
     * nothing.
     */
    constructor(eventID: String) : this(null, null, eventID, null, null)


    init {
        runSafely{
            owner?.let { o ->
                o.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        commit()
                        // The observer removes itself after committing, so each owner triggers at
                        // most one commit.
                        o.lifecycle.removeObserver(this)
                    }
                })
            }
            this.iAnalytics = iAnalytics
            this.map = map
            this.builder = builder
        }
    }




    /**
     * 以key添加消息, 多条消息以&拼接
     */
    fun addMessages(key: String, vararg msg: String): BuriedPoint{
        runSafely{
            builder?.let { b ->
                map?.let { m ->
                    b.clear()
                    msg.forEach {
                        b.append(it).append("&")
                    }
                    if (b.startsWith("&")) {
                        b.deleteCharAt(0)
                    }
                    if (b.endsWith("&")) {
                        b.deleteCharAt(b.length - 1)
                    }
                    // The trims remove the extra "&" that empty messages at either end leave
                    // behind. Calling with no messages stores an empty string, replacing the key's
                    // earlier value.
                    m[key] = b.toString().trimStart('&').trimEnd('&')
                }
            }
        }
        return this
    }


    /**
     * 以事件ID为key添加消息
     */
    fun addEventMessages(vararg msg: String): BuriedPoint {
        runSafely{
            addMessages(eventId, *msg)
        }
        return this
    }


    /**
     * 报告: 根据传入key, 指定详情
     */
    fun addWithDetail(key: String, detailKey: String, vararg msg: String): BuriedPoint {
        runSafely{
            addMessages(key, *msg)
            // The detail entry puts the current source, or the text "null" if none is set, before
            // the messages; report then sends both entries and clears them.
            addMessages(detailKey, source?:"null", *msg).report()
        }
        return this
    }


    /**
     * 报告: 根据传入key, 使用已设置的详情key
     */
    fun addWithDefaultDetail(key: String, vararg msg: String): BuriedPoint {
        // The throw happens outside runSafely, so a missing detail key reaches the caller.
        addWithDetail(key, detailKey ?: throw NullPointerException("详情key detailKey为空，请先调用setSourceAndDetailKey方法设置详情key， 或者调用含有传入detailKey参数的函数"), *msg)
        return this
    }


    /**
     * 报告: 上报后清空数据
     */
    fun report(): BuriedPoint {
        try {
            iAnalytics?.report(this)
        }catch (e: Exception){

        }finally {
            // The clearing runs even if the reporter throws, so the next event starts empty.
            map?.clear()
            builder?.clear()
        }

        return this
    }


    /**
     * Unlike report, commit neither clears data nor catches reporter exceptions.
     */
    fun commit(): BuriedPoint {
        iAnalytics?.report(this)
        iAnalytics?.commit(this)
        return this
    }


    /**
     * 来源与详情
     */
    fun setSourceAndDetailKey(sourceKey: String, detailKey: String): BuriedPoint {
        this.sourceKey = sourceKey
        this.detailKey = detailKey
        return this
    }


    /**
     * 来源报告: 指定key, 指定来源, 指定详情
     */
    fun sourceBuriedPoint(key: String? = sourceKey, source: String, vararg msg: String): BuriedPoint {
        // A null key throws to the caller; source is stored first, so later detail entries use it.
        key?.let {
            this.source = source
            runSafely{
                addMessages(it, source, *msg).report()
            }

        }?: throw NullPointerException("来源key为空，请先调用setSourceAndDetailKey方法设置来源和详情key， 或者传入key参数")
        return this
    }


    /**
     * 来源报告: 默认key, 指定来源, 指定详情
     */
    open fun setSource(source: String, vararg msg: String): BuriedPoint {
        this.source = source
        sourceBuriedPoint(sourceKey, source, *msg)
        return this
    }


    companion object {

        fun create(): BuriedPoint {
            return BuriedPoint("")
        }
    }


    /**
     * 执行代码块, 出现异常时打印并上报
     */
    fun runSafely(block: () -> Unit) {
        // Only Exception subtypes are caught; they are printed and forwarded, and the caller
        // continues.
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionReporter.instance.report(e)
        }
    }

}
