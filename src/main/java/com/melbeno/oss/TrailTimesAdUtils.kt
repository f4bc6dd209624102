/*
 * Fetches remote ad-control and trial-control JSON, keeps the results in three MMKV stores, and
 * counts down per-ad-type start-up thresholds on each launch. init requests ad control only until
 * haveLoadAd is set. After that it just calls getFlow(true) to decrement the four counters. It
 * always requests the trial/update JSON. The trial response seeds per-feature free-use counts
 * once, guarded by haveTry, and may post a sticky update event. Callers then read and consume
 * those counts through getFunctionTrailTimes and its decrement and boolean helpers.
 */
package com.melbeno.oss

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.melbeno.Base.BaseApp
import com.google.gson.Gson
import com.gsls.gt.GT
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class TrailTimesAdUtils {

    companion object {

        var TAG = "TrailTimesAdUtils"

        private const val appIdOSS = "aos-naming"

        /**
         * Each access looks the store up by ID again, and stored values persist across app
         * restarts.
         */
        val adControlMMKV: MMKV
            get() = MMKV.mmkvWithID("AdControl")

        val trailTimesMMKV: MMKV
            get() = MMKV.mmkvWithID("TrailTimes")

        val updateControlMMKV: MMKV
            get() = MMKV.mmkvWithID("UpdateControl")

        /**
         * Defaults to 1 when never stored, and the same holds for the other three counters below.
         */
        var bannerStartUpTimes: Int
            get() = adControlMMKV.decodeInt("BannerStartUpTimes", 1)
            set(times) {
                adControlMMKV.encode("BannerStartUpTimes", times)
            }

        var interactionStartUpTimes: Int
            get() = adControlMMKV.decodeInt("InteractionStartUpTimes", 1)
            set(times) {
                adControlMMKV.encode("InteractionStartUpTimes", times)
            }

        var flowStartUpTimes: Int
            get() = adControlMMKV.decodeInt("FlowStartUpTimes", 1)
            set(times) {
                adControlMMKV.encode("FlowStartUpTimes", times)
            }

        var OSStartUpTimes: Int
            get() = adControlMMKV.decodeInt("OSStartUpTimes", 1)
            set(times) {
                adControlMMKV.encode("OSStartUpTimes", times)
            }

        /**
         * Becomes true after the first parsed ad-control response, and then stops both further
         * fetches and re-seeding of the counters.
         */
        var haveLoadAd: Boolean
            get() = adControlMMKV.decodeBool("HaveLoadAd", false)
            set(state) {
                adControlMMKV.encode("HaveLoadAd", state)
            }

        /**
         * Becomes true after any parsed trial response, so the per-feature counts are seeded at
         * most once.
         */
        var haveTry: Boolean
            get() = trailTimesMMKV.decodeBool("HaveTry", false)
            set(state) {
                trailTimesMMKV.encode("HaveTry", state)
            }

        /**
         * Emits the single flag in a GlobalScope coroutine. Only true decrements all four counters
         * by one, with no lower bound, and false changes nothing.
         */
        private fun getFlow(flag: Boolean): Job {
            return GlobalScope.launch {
                flow<Boolean> {
                    emit(flag)
                }.collect {
                    if (it) {
                        Log.e(TAG, "bs倒计时开始")
                        // Each step is a separate read then write on MMKV, not one atomic update.
                        bannerStartUpTimes -= 1
                        interactionStartUpTimes -= 1
                        OSStartUpTimes -= 1
                        flowStartUpTimes -= 1
                    }
                }
            }
        }

        private fun initAdControl(appId: String) {
            val url =
                "https://oss.example/ad/$appId.json"// 拼接 OSS 地址
            val request: Request = Request.Builder().url(url).build()

            val okHttpClient = OkHttpClient()
            val call = okHttpClient.newCall(request)
            // Both callbacks run on OkHttp's background thread, not the caller's thread.
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e(TAG, "try-onFailure=>" + e.message)
                    // A failed fetch leaves the stored counters and haveLoadAd untouched, so the
                    // next init tries again.
                    getFlow(false)
                }

                override fun onResponse(call: Call, response: Response) {
                    // An error status carries no ad control: it counts as a failure.
                    if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                    val responseData = response.body!!.string()
                    val gson = Gson()
                    // Expects data to hold at least four entries in the order OS, banner,
                    // interaction, flow. A shorter list throws inside this callback.
                    val adControl = gson.fromJson(responseData, AdControl::class.java)
                    val mList = adControl.data
                    if (!haveLoadAd) {
                        OSStartUpTimes = mList[0].minStartUpAd // OS 类型广告
                        bannerStartUpTimes = mList[1].minStartUpAd // BANNER 类型广告
                        interactionStartUpTimes = mList[2].minStartUpAd // INTERACTION 类型广告
                        flowStartUpTimes = mList[3].minStartUpAd // FLOW 类型广告
                    }
                    // Set even when seeding was skipped, so later launches go straight to
                    // getFlow(true).
                    haveLoadAd = true
                    Log.e(TAG, "ad-onResponse=>${mList}")
                    Log.e(TAG, "getOSStartUpTimes=>$OSStartUpTimes")
                    Log.e(TAG, "getBannerStartUpTimes=>$bannerStartUpTimes")
                    Log.e(TAG, "getInteractionStartUpTimes=>$interactionStartUpTimes")
                    Log.e(TAG, "getFlowStartUpTimes=>$flowStartUpTimes")
                    // Seeding and the first countdown happen in the same response. For example, a
                    // minStartUpAd of 3 is stored and then becomes 2 on this launch.
                    getFlow(true)
                }
            })
        }

        /**
         * Unlike the ad fetch, this request runs on every init call.
         */
        private fun initTraTimes(appId: String) {
            val url =
                "https://oss.example/$appId.json"// 拼接 OSS 地址
            val request: Request = Request.Builder().url(url).build()

            val okHttpClient = OkHttpClient()
            val call = okHttpClient.newCall(request)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e(TAG, "try-onFailure=>" + e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    val responseData = response.body!!.string()
                    val gson = Gson()
                    val trailTimes = gson.fromJson(responseData, TrailTimes::class.java)
                    val trailControl = trailTimes.controls
                    Log.e(TAG, "try-onResponse=>${trailControl.freeTrailTimes}")
                    // Seeds counts only when the remote enables updateTrail and no earlier
                    // response was parsed. Later changes to the remote counts are therefore never
                    // applied.
                    if (trailControl.updateTrail && !haveTry) {
                        // 把保存计数的次数的赋值放到这里
                        setFunctionTrailTimes(
                            "saveCountPair",
                            trailControl.freeTrailTimes.saveCountPair
                        )
                        // 把保存计数的次数的赋值放到这里
                        setFunctionTrailTimes(
                            "saveCountName",
                            trailControl.freeTrailTimes.saveCountName
                        )
                    }
                    haveTry = true
                    // Reads with the default of 2 when this key was never stored.
                    Log.e(TAG, "saveCount=>${getFunctionTrailTimes("saveCount")}")
                    // A forced update is needed when the installed version is older than the channel's required one
                    val isForceUpdate =
                        if (trailControl.forceUpdate) {
                            val nowVersionCode = AppUtils.getAppVersionCode()
                            // A simplified-Chinese locale picks one of two channel version codes,
                            // and any other locale uses the third. Each value is parsed with
                            // toInt, which throws on non-numeric text.
                            val nowVersionCodeControl = if (BaseApp.isSimplifiedChinese()) {
                                if (BaseApp.isHuaweiChannel()) {
                                    nowVersionCode < trailControl.updateInformation.versionCode_huawei.toInt()
                                } else {
                                    nowVersionCode < trailControl.updateInformation.versionCode_umeng.toInt()
                                }
                            } else {
                                nowVersionCode < trailControl.updateInformation.versionCode_google.toInt()
                            }
                            nowVersionCodeControl
                        } else {
                            false
                        }
                    // Posted sticky, so a subscriber that registers after this response still
                    // receives the update.
                    if (isForceUpdate) {
                        Log.e(TAG, "forceUpdate=>${trailControl.forceUpdate}")
                        GT.EventBus.getDefault().postSticky(
                            UpdateMessageEventBean(
                                trailControl.updateInformation.versionCode_huawei,
                                trailControl.updateInformation.versionName,
                                trailControl.updateInformation.msgOfUpdate,
                                trailControl.updateInformation.size
                            ), "onEventMainThread"
                        )
                    }
                }
            })
        }

        /**
         * Stored in its own MMKV ID and defaults to false.
         */
        var forceUpdate: Boolean
            get() = updateControlMMKV.decodeBool("ForceUpdate", false)
            set(state) {
                updateControlMMKV.encode("ForceUpdate", state)
            }

        /**
         * A key that was never seeded reads as 2, so a feature without remote control gets two
         * uses.
         */
        fun getFunctionTrailTimes(key: String): Int {
            return trailTimesMMKV.decodeInt(key, 2)
        }

        fun setFunctionTrailTimes(key: String, i: Int) {
            trailTimesMMKV.encode(key, i)
        }

        /**
         * For example, 2 becomes 1 and 0 becomes -1, because no floor is applied.
         */
        fun setFunctionTrailTimesDeclineOne(key: String) {
            val times = getFunctionTrailTimes(key)
            setFunctionTrailTimes(key, (times - 1))
        }

        /**
         * Returns true only for a positive count, so 1 gives true while 0 or a negative value
         * gives false.
         */
        fun getFunctionTrailTimesBoolean(key: String): Boolean {
            let {
                if (getFunctionTrailTimes(key) > 0) {
                    return true
                } else {
                    return false
                }
            }
        }

        /**
         * Fetches only the ad control. It neither counts down nor fetches trial data once
         * haveLoadAd is true.
         */
        fun initAD() {
            // 初始化——外部数据控制
            if (!haveLoadAd) {
                initAdControl(appIdOSS)
            }
        }

        /**
         * Either seeds the counters through the network, where the response then counts down, or
         * counts down directly. Each launch therefore decrements once either way, apart from
         * failed fetches.
         */
        fun init() {
            // 初始化——外部数据控制
            if (!haveLoadAd) {
                initAdControl(appIdOSS)
            } else {
                getFlow(true)
            }
            // 初始化——外部数据控制
            initTraTimes(appIdOSS)
        }
    }
}
