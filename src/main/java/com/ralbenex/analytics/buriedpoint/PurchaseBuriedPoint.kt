/*
 * Builds and sends purchase-funnel analytics through the addMessages/report chain of the base
 * BuriedPoint. A caller first sets the key strings with the fluent setters. It then calls
 * setSource, then reports a product click, an order, an order state or a pay state. Each of those
 * is reported under its own key and then passed, with its state and extra values, to trackEvent,
 * which reports it again under eventKey. The membership and channel flags choose which extra
 * variant trackEvent sends: the channel from AccountConfig, memberState, or both. memberState is
 * refreshed by updateMemberState around most pay and order results.
 */
package com.ralbenex.analytics.buriedpoint

import androidx.lifecycle.LifecycleOwner
import logger.AppLogger
import analytics.IAnalytics
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.JniLib
import com.blankj.utilcode.util.Utils

class PurchaseBuriedPoint(
    owner: LifecycleOwner?,
    iAnalytics: IAnalytics?,
    eventID: String,
    map: HashMap<String, Any>?,
    builder: StringBuilder?
) : BuriedPoint(owner, iAnalytics, eventID, map, builder) {

    companion object {
        /**
         * Builds an instance with no lifecycle owner, analytics, map or builder, and an empty
         * event ID. Every key field starts empty, so the key setters must run before tracking, or
         * the throwing validators stop trackOrder, trackPayState and trackOrderState.
         */
        fun create(): PurchaseBuriedPoint {
            return PurchaseBuriedPoint(null, null, "", null, null)
        }

        //event
        private const val CLICK = "click"

        private const val ORDER = "order"

        private const val PAY_SUCCESS = "PaySuccess"

        private const val PAY_FAIL = "PayFail"

        private const val PAY_CANCEL = "PayCancel"

        private const val SUBSCRIBE_EXIT = "订阅退出"

        private const val ORDER_Fail = "OrderFail"

        private const val ORDER_SUCCESS = "OrderSuccess"
    }

    /**
     * Besides choosing trackEvent's extra report, this flag decides whether updateMemberState
     * calls into JniLib or just writes a fixed value.
     */
    private var isChannelEnabled: Boolean = false

    /**
     * When true, trackEvent's extra reports carry the channel from AccountConfig's
     * agreementConfig.
     */
    private var isMember = false

    /**
     * Starts as "M" and is only rewritten by updateMemberState; it reaches a report only while
     * isChannelEnabled is true.
     */
    private var memberState = "M"

    fun setMember(member: Boolean): PurchaseBuriedPoint {
        this.isMember = member
        return this
    }

    fun setChannelEnabled(channel: Boolean): PurchaseBuriedPoint {
        this.isChannelEnabled = channel
        //设置非渠道包不需要获取会员状态
        if (isChannelEnabled) {
            updateMemberState()
        }
        return this
    }

    /**
     * Set (and reported) by setSource.
     */
    var source: String? = null

    /**
     * trackClick and trackOrder overwrite this; trackEvent sends the literal text "null" while it
     * is unset.
     */
    private var productName: String? = null

    fun setProductName(productName: String?) {
        this.productName = productName
    }

    fun getProductName(): String? = productName

    /**
     * 来源key
     */
    private var sourceKey: String = ""

    private var productClickKey: String = ""

    private var productKey: String = ""

    private var orderStateKey: String = ""

    private var payStateKey: String = ""

    private var eventKey: String = ""

    override fun setSource(from: String, vararg msg: String): PurchaseBuriedPoint {
        // The source is stored before anything else is tracked, because trackEvent reports nothing
        // while source is null; it is reported under sourceKey with any extra values.
        validateSourceKey()
        this.source = from
        addMessages(sourceKey, from, *msg).report()
        AppLogger.e("UMAnalytics", "")
        AppLogger.e("UMAnalytics", "")
        return this
    }

    /**
     * @param productName 商品名称
     */
    fun trackClick(productName: String, vararg msg: String): PurchaseBuriedPoint {
        // Reports under productClickKey, then forwards the CLICK state to trackEvent, so with a
        // source set one call yields at least two reports.
        validateProductClickKey()
        this.productName = productName
        addMessages(productClickKey, productName, *msg).report()
        trackEvent(CLICK, *msg)
        AppLogger.e("UMAnalytics", "")
        AppLogger.e("UMAnalytics", "")
        return this

    }

    /**
     * @param productName 商品名称
     */
    fun trackOrder(productName: String, vararg msg: String): PurchaseBuriedPoint {
        // Throws IllegalArgumentException on a blank productKey, so setProductKey must come first;
        // productName is stored before trackEvent reads it.
        validateProductKey()
        this.productName = productName
        addMessages(productKey, productName, *msg).report()
        trackEvent(ORDER, *msg)
        AppLogger.e("UMAnalytics", "")
        AppLogger.e("UMAnalytics", "")

        return this
    }

    /**当前事件的key*/
    fun setEventKey(key: String): PurchaseBuriedPoint {
        this.eventKey = key
        return this
    }

    /**来源的key建值*/
    fun setSourceKey(key: String): PurchaseBuriedPoint {
        this.sourceKey = key
        return this
    }

    /**支付状态key，必须调用 */
    fun setPayStateKey(key: String): PurchaseBuriedPoint {
        this.payStateKey = key
        return this
    }

    /**订单状态key */
    fun setOrderStateKey(key: String): PurchaseBuriedPoint {
        this.orderStateKey = key
        return this
    }

    /**商品名称key */
    fun setProductKey(key: String): PurchaseBuriedPoint {
        this.productKey = key
        return this
    }

    /**详情key*/
    fun setDetailKey(key: String): PurchaseBuriedPoint {
        // Pairs the detail key with whatever sourceKey holds now, so setSourceKey should be called
        // before this.
        setSourceAndDetailKey(sourceKey, key)
        return this
    }

    /**商品点击name*/
    fun setProductClickKey(key: String): PurchaseBuriedPoint {
        this.productClickKey = key
        return this
    }

    //region 支付状态 拼接
    fun trackPaySuccess(vararg msg: String): PurchaseBuriedPoint {
        // The pay-state reports use the memberState from before this call; the refresh only
        // affects later reports.
        trackPayState(PAY_SUCCESS, *msg)
        updateMemberState()
        return this
    }

    fun trackPayFail(vararg msg: String): PurchaseBuriedPoint {
        trackPayState(PAY_FAIL, *msg)
        updateMemberState()
        return this
    }

    fun trackPayCancel(vararg msg: String): PurchaseBuriedPoint {
        trackPayState(PAY_CANCEL, *msg)
        updateMemberState()
        return this
    }

    fun trackSubscribeExit(vararg msg: String): PurchaseBuriedPoint {
        // Here the refresh runs first, so the exit reports already carry the updated memberState.
        updateMemberState()
        trackPayState(SUBSCRIBE_EXIT, *msg)
        return this
    }
    //endregion

    //region 支付结果 拼接
    fun trackOrderSuccess(vararg msg: String): PurchaseBuriedPoint {
        trackOrderState(ORDER_SUCCESS, *msg)
        updateMemberState()
        return this
    }

    fun trackOrderFail(vararg msg: String): PurchaseBuriedPoint {
        trackOrderState(ORDER_Fail, *msg)
        updateMemberState()
        return this
    }
    //endregion

    //region 支付状态埋点
    /**
     * 支付状态
     */
    fun trackPayState(state: String, vararg keyValueArgs: String) {
        // Always reports the bare (payStateKey, state) pair. Extra values trigger a second report
        // that includes them, and trackEvent then repeats the state under eventKey. Example:
        // trackPayFail("code", "42") reports (payStateKey, "PayFail"), then (payStateKey,
        // "PayFail", "code", "42"), then calls trackEvent("PayFail", "code", "42").
        validatePayStateKey()
        addMessages(payStateKey, state).report()
        if (keyValueArgs.isNotEmpty()) {
            addMessages(payStateKey, state, *keyValueArgs).report()
        }
        trackEvent(state, *keyValueArgs)
        AppLogger.e("UMAnalytics", "")
        AppLogger.e("UMAnalytics", "")
    }
    //endregion

    //region 订单状态
    /**
     * 订单状态
     */
    fun trackOrderState(state: String, vararg msg: String) {
        // Same pattern as trackPayState but under orderStateKey, which must be set first or the
        // call throws.
        validateOrderStateKey()
        addMessages(orderStateKey, state).report()
        if (msg.isNotEmpty()) {
            addMessages(orderStateKey, state, *msg).report()
        }
        trackEvent(state, *msg)
        AppLogger.e("UMAnalytics", "")
        AppLogger.e("UMAnalytics", "")
    }
    //endregion

    //region 核心拼接
    /**
     * 用户购买全流程事件跟踪
     *
     * 该方法会跟踪用户从进入购买入口到完成购买的全流程事件
     *
     * 该方法利用可变参数的特性，可以接收任意数量的字符串参数，并将它们与其他预定义的事件信息一起上报到数据分析平台
     *
     * @param state 流程状态
     * @param msg 可变数量的参数，用于传递自定义埋点信息字符串
     */
    fun trackEvent(state: String?, vararg msg: String): PurchaseBuriedPoint {
        // Nothing is reported until setSource has run.
        source?.let {
            val name: String = productName ?: "null"
            // A null or blank state is left out of every report; otherwise the state follows the
            // product name.
            if (state.isNullOrBlank()) {
                addMessages(eventKey, it, name, *msg).report()
                // The else-if order matters. Both flags add the channel and memberState;
                // membership alone adds only the channel; channel alone adds only memberState;
                // neither sends no second report. Example: isMember true, channel off, source
                // "home", no product, state "PaySuccess", no msg. This reports (eventKey, "home",
                // "null", "PaySuccess") and then (eventKey, channel, "home", "null",
                // "PaySuccess").
                if (isMember && isChannelEnabled) {
                    addMessages(
                        eventKey,
                        AccountConfig.getInstance().agreementConfig.channel,
                        memberState,
                        it,
                        name,
                    ).report()
                } else if (isMember) {
                    addMessages(
                        eventKey,
                        AccountConfig.getInstance().agreementConfig.channel,
                        it,
                        name,
                    ).report()
                } else if (isChannelEnabled) {
                    addMessages(eventKey, memberState, it, name).report()
                }

                //状态补报
                if (msg.isNotEmpty()) {
                    addMessages(eventKey, it, name,).report()
                    if (isMember && isChannelEnabled) {
                        addMessages(
                            eventKey,
                            AccountConfig.getInstance().agreementConfig.channel,
                            memberState,
                            it,
                            name,
                            *msg
                        ).report()
                    } else if (isMember) {
                        addMessages(
                            eventKey,
                            AccountConfig.getInstance().agreementConfig.channel,
                            it,
                            name,
                            *msg
                        ).report()
                    } else if (isChannelEnabled) {
                        addMessages(eventKey, memberState, it, name, *msg).report()
                    }
                }

            } else {
                addMessages(eventKey, it, name, state, *msg).report()

                if (isMember && isChannelEnabled) {
                    addMessages(
                        eventKey,
                        AccountConfig.getInstance().agreementConfig.channel,
                        memberState,
                        it,
                        name,
                        state
                    ).report()
                } else if (isMember) {
                    addMessages(
                        eventKey,
                        AccountConfig.getInstance().agreementConfig.channel,
                        it,
                        name,
                        state
                    ).report()
                } else if (isChannelEnabled) {
                    addMessages(eventKey, memberState, it, name, state).report()
                }

                //状态补报
                if (msg.isNotEmpty()) {
                    addMessages(eventKey, it, name, state).report()
                    if (isMember && isChannelEnabled) {
                        addMessages(
                            eventKey,
                            AccountConfig.getInstance().agreementConfig.channel,
                            memberState,
                            it,
                            name,
                            state,
                            *msg
                        ).report()
                    } else if (isMember) {
                        addMessages(
                            eventKey,
                            AccountConfig.getInstance().agreementConfig.channel,
                            it,
                            name,
                            state,
                            *msg
                        ).report()
                    } else if (isChannelEnabled) {
                        addMessages(eventKey, memberState, it, name, state, *msg).report()
                    }
                }
            }
        }
        return this
    }

    fun updateMemberState(): PurchaseBuriedPoint {
        // Sets memberState to "NNN" when the channel is off. Otherwise it passes the app context
        // and two callbacks to JniLib.m, each callback writing a different value, and falls back
        // to "EMM" if that call throws.
        if (isChannelEnabled.not()) {
            memberState = "NNN"
        } else {
            try {
                JniLib.m(
                    Utils.getApp(),
                    { memberState = "NMM" },
                    { memberState = "SMM" })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                memberState = "EMM";
            }
        }
        return this;
    }
    //endregion

    //region 验证代码
    /**
     * 验证 eventID 是否不为空。
     * 如果 eventID 不为空，则返回 true；否则，打印提示信息，并返回 false。
     */
    fun validateEventId(): Boolean {
        // Only logs on a blank eventId and never throws, so every validator that calls it carries
        // on either way.
        if (eventId.isBlank()) {
            AppLogger.d("eventID is blank, please set eventID first")
            return false
        }
        return true
    }

    /**
     * Logs and returns false on a blank sourceKey instead of throwing.
     */
    fun validateSourceKey(): Boolean {
        validateEventId()
        if (sourceKey.isBlank()) {
            AppLogger.d("请先设置来源key KEY_SOURCE,否则不执行来源埋点")
            return false
        }
        return true
    }

    fun validateProductClickKey(): Boolean {
        validateEventId()
        if (productClickKey.isBlank()) {
            AppLogger.d("请先设置商品key KEY_PRODUCT_Click")
            return false
        }
        return true
    }

    /**
     * Calls function only when condition is true; otherwise nothing runs.
     */
    fun runIf(condition: Boolean, function: () -> Unit) {
        if (condition) return function()
    }

    /**
     * Unlike the Boolean validators, this one and the next two throw IllegalArgumentException, so
     * a missing key aborts the tracking call before any report.
     */
    fun validateProductKey() {
        validateEventId()
        if (productKey.isBlank()) {
            throw IllegalArgumentException("请先设置商品key KEY_PRODUCT")
        }
    }

    fun validatePayStateKey() {
        validateEventId()
        if (payStateKey.isBlank()) {
            throw IllegalArgumentException("请先设置支付状态key KEY_PAY_STATE")
        }
    }

    fun validateOrderStateKey() {
        validateEventId()
        if (orderStateKey.isBlank()) {
            throw IllegalArgumentException("请先设置支付状态key KEY_ORDER_STATE")
        }
    }

    //endregion
}
