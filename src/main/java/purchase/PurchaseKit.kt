/*
 * Builds purchase requests from product data and picks a payment method from the account purchase
 * configuration. It then starts purchases through AccountSdk.startPurchase in three ways:
 * suspending, with a plain lambda, or launched on the activity's lifecycle scope. Each wrapper
 * callback treats only result code 1000 as success. Each answers confirmOrder code -3 by returning
 * ensureLoggedIn's Deferred to the SDK. ensureLoggedIn chooses the full login page or a
 * quick-login page from channel and purchase flags, and the quick path may chain into a bind-phone
 * screen. ProductRegistry keeps a map from product id to result lambda, which createProductData
 * fills and onPurchaseResult reads.
 */
package purchase

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.launchLoginForResult
import com.ralbenex.accountservices.logic.quick.QuickLoginAct
import com.ralbenex.accountservices.manager.AccountManagerDispatcher
import com.ralbenex.accountservices.moudle.DiscountData
import com.ralbenex.accountservices.moudle.PayOrderData
import com.ralbenex.accountservices.moudle.ProductData
import com.ralbenex.accountservices.proxy.PurchaseCallback
import com.ralbenex.accountservices.proxy.PurchaseResult
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logger.AppLogger
import sdk.AccountSdk

object PurchaseKit {

        /**
         * Runs on Dispatchers.Default and returns a request with the load dialog and toast on and
         * the product fields copied. A pay method is chosen by precedence: mode 64, then mode 16,
         * then mode 4, then the price-type rules. It returns null only for a non-zero price type
         * where the isAliSub check fails, mode 2 is set, and flags 2 and 4 are both set; in that
         * case the other overload asks the caller instead.
         */
        @JvmStatic
        suspend fun getPurchaseReq(
            productData: ProductData
        ): PurchaseReq? {
            return withContext(Dispatchers.Default) {
                val sdkPurchaseFlag = AccountConfig.instance.purchaseConfig
                val req = PurchaseReq().apply {
                    setShowLoadDialog(true)
                    setShowToast(true)
                    setProductData(productData)
                    // The product id is set only when getOrderProductId is non-null; otherwise the
                    // request keeps its own default.
                    productData.getOrderProductId()?.let { setProductId(it) }
                    // For example, subject "Pro" and title "Year" give the name "Pro-Year".
                    setProductName("${productData.subject}-${productData.title}")
                    setPriceType(productData.priceType)
                    // Only price type 0 carries an explicit price; other types leave the request's
                    // price untouched.
                    if (productData.priceType == 0) {
                        setProductPrice(productData.getPrice())
                    }
                    when {
                        // The branches are tested in order and the first true one wins, so a
                        // config with both mode 64 and mode 4 gets 9.
                        sdkPurchaseFlag.hasMode64() -> {
                            setPayMethod(9)
                        }

                        sdkPurchaseFlag.hasMode16() -> setPayMethod(7)
                        sdkPurchaseFlag.hasMode4() -> setPayMethod(3)
                        // With price type 0 and no mode 2, no pay method is set at all. With mode
                        // 2, flag 16 beats flag 32, and neither of them gives 1.
                        productData.priceType == 0 -> {
                            if (sdkPurchaseFlag.hasMode2()) {
                                setPayMethod(when {
                                    sdkPurchaseFlag.hasFlag16() -> 4
                                    sdkPurchaseFlag.hasFlag32() -> 5
                                    else -> 1
                                })
                            }
                        }

                        else -> {
                            if (productData.isAliSub()) {
                                setPayMethod(8)
                            } else if (sdkPurchaseFlag.hasMode2()) {
                                // Both flags set leaves no single method to pick here, so the
                                // partly built request is dropped by returning null from
                                // withContext.
                                if (sdkPurchaseFlag.hasFlag2() && sdkPurchaseFlag.hasFlag4()) {
                                    AppLogger.info("no choose method")
                                    return@withContext null
                                } else {
                                    // This when has no else branch, so with mode 2 but none of
                                    // flags 16, 32, 2 or 4 the pay method stays unset. The
                                    // precedence is 16, then 32, then 2, then 4.
                                    when {
                                        sdkPurchaseFlag.hasFlag16() -> setPayMethod(4)
                                        sdkPurchaseFlag.hasFlag32() -> setPayMethod(5)
                                        sdkPurchaseFlag.hasFlag2() -> setPayMethod(1)
                                        sdkPurchaseFlag.hasFlag4() -> setPayMethod(2)
                                    }
                                }
                            }
                        }
                    }
                }

                req
            }
        }

        /**
         * Same rules as the single-argument overload, except in the both-flags case, where
         * chooseDialogShow supplies the method. The lambda runs inside
         * withContext(Dispatchers.Default), so any UI it shows must switch to the main dispatcher
         * itself.
         */
        @JvmStatic
        suspend fun getPurchaseReq(
            productData: ProductData,
            chooseDialogShow: suspend CoroutineScope.(ProductData) -> Int
        ): PurchaseReq? {
            return withContext(Dispatchers.Default) {
                val sdkPurchaseFlag = AccountConfig.instance.purchaseConfig
                val req = PurchaseReq().apply {
                    setShowLoadDialog(true)
                    setShowToast(true)
                    setProductData(productData)
                    productData.getOrderProductId()?.let { setProductId(it) }
                    setProductName("${productData.subject}-${productData.title}")
                    setPriceType(productData.priceType)
                    if (productData.priceType == 0) {
                        setProductPrice(productData.getPrice())
                    }
                    when {
                        sdkPurchaseFlag.hasMode64() -> setPayMethod(9)
                        sdkPurchaseFlag.hasMode16() -> setPayMethod(7)
                        sdkPurchaseFlag.hasMode4() -> setPayMethod(3)
                        productData.priceType == 0 -> {
                            if (sdkPurchaseFlag.hasMode2()) {
                                setPayMethod(when {
                                    sdkPurchaseFlag.hasFlag16() -> 4
                                    sdkPurchaseFlag.hasFlag32() -> 5
                                    else -> 1
                                })
                            }
                        }

                        else -> {
                            if (productData.isAliSub()) {
                                setPayMethod(8)
                            } else if (sdkPurchaseFlag.hasMode2()) {
                                if (sdkPurchaseFlag.hasFlag2() && sdkPurchaseFlag.hasFlag4()) {
                                    // 由调用方选择支付方式，0 表示未选择
                                    val chosenMethod = chooseDialogShow(productData)
                                    if (chosenMethod == 0) {
                                        AppLogger.info("no choose method")
                                        return@withContext null
                                    }
                                    // Any non-zero value from the caller is passed through
                                    // unchecked.
                                    setPayMethod(chosenMethod)
                                } else {
                                    when {
                                        sdkPurchaseFlag.hasFlag16() -> setPayMethod(4)
                                        sdkPurchaseFlag.hasFlag32() -> setPayMethod(5)
                                        sdkPurchaseFlag.hasFlag2() -> setPayMethod(1)
                                        sdkPurchaseFlag.hasFlag4() -> setPayMethod(2)
                                    }
                                }
                            }
                        }
                    }
                }

                req
            }
        }
    /**
     * 启动登录流程
     * @return true: 登录成功, false: 登录失败或取消
     */
    @JvmStatic
    fun ensureLoggedIn(activity: ComponentActivity): Deferred<Boolean> {
        // This is completed once by whichever result callback fires; if none fires, it stays
        // incomplete and awaiting callers keep waiting.
        val result = CompletableDeferred<Boolean>()

        // The full login page is used unless the first channel check holds, or the second channel
        // check holds together with purchase flag 8; those cases go to quick login.
        if (!AccountConfig.instance.agreementConfig.isHuaweiChannel() && (!AccountConfig.instance.agreementConfig.isXiaomiChannel() || !AccountConfig.instance.purchaseConfig.hasFlag8())) {
            // 启动登录页面
            activity.launchLoginForResult(
                activity,
                activity.activityResultRegistry
            ) { activityResult ->
                if (activityResult.resultCode == AccountManagerDispatcher.RESULT_LOGGED_IN || activityResult.resultCode == AccountManagerDispatcher.RESULT_LOGGED_IN_NOT_MEMBER) {
                    result.complete(true) // 登录成功
                } else {
                    result.complete(false) // 登录失败或取消
                }
            }
        } else {
            // 启动快捷登录页面
            QuickLoginAct.getQuickActivityResultLauncher(
                activity,
                activity,
                activity.activityResultRegistry
            ) { activityResult ->
                when (activityResult.resultCode) {
                    // Quick login accepts only RESULT_LOGGED_IN directly, whereas the full login
                    // page and the bind-phone step also accept RESULT_LOGGED_IN_NOT_MEMBER.
                    AccountManagerDispatcher.RESULT_LOGGED_IN -> {
                        result.complete(true) // 授权成功
                    }

                    // The bind-phone step registers a one-off launcher under a fixed key, opens
                    // the router's bind-phone activity, and completes the result from that
                    // activity's outcome.
                    AccountManagerDispatcher.RESULT_BIND_PHONE_NEEDED -> {
                        var launcher: ActivityResultLauncher<Intent>? = null
                        val registeredLauncher = activity.activityResultRegistry.register(
                            "activity_rq#bind_phone",
                            ActivityResultContracts.StartActivityForResult()
                        ) {
                            if (it.resultCode == AccountManagerDispatcher.RESULT_LOGGED_IN || it.resultCode == AccountManagerDispatcher.RESULT_LOGGED_IN_NOT_MEMBER) {
                                result.complete(true) // 登录成功
                            } else {
                                result.complete(false) // 登录失败或取消
                            }
                            // The launcher unregisters inside its own callback so the key is freed
                            // after one use. launcher is a captured var set after register
                            // returns, because the callback cannot refer to registeredLauncher
                            // before it exists.
                            launcher?.unregister()
                            launcher = null
                        }
                        launcher = registeredLauncher

                        registeredLauncher.launch(
                            Intent(
                                activity,
                                AccountConfig.instance.activityRouter.getBindPhoneActivity()
                            )
                        )
                    }

                    else -> {
                        // Every other code, including a cancelled quick login, completes with
                        // false.
                        result.complete(false) // 登录取消或失败
                    }
                }
            }
        }

        // Returned at once, before any login screen has finished; callers await it.
        return result
    }

    /**
     * Suspends until onPurchase, or an onError with a code other than -3, resumes the coroutine.
     * It yields the result for code 1000 and null for everything else.
     */
    @JvmStatic
    suspend fun oneTimePurchase(activity: ComponentActivity, req: PurchaseReq): PurchaseResult? {
        return suspendCancellableCoroutine { cont ->
            val callback = object : PurchaseCallback {
                // Left empty, because the purchase outcome is taken only from onPurchase and
                // onError.
                override fun onOrderPaid(orderData: PayOrderData) {
                }

                override fun onPurchase(purchaseResult: PurchaseResult) {
                    AppLogger.info("purchaseResult $purchaseResult")
                    // The isActive check stops a second resume, for example onError followed by
                    // onPurchase, which would throw IllegalStateException on an already resumed
                    // continuation.
                    if (!cont.isActive) return
                    if (purchaseResult.code == 1000) {
                        // 支付成功，继续处理
                        cont.resume(purchaseResult)
                    } else {
                        // 支付失败，继续处理后续流程
                        cont.resume(null)
                    }

                }

                override suspend fun confirmOrder(
                    code: Int,
                    msg: String
                ): Deferred<Boolean> {
                    AppLogger.debug("onPlaceOrderError need login")
                    // Code -3 hands the SDK the login Deferred; all other codes fall back to the
                    // PurchaseCallback default.
                    if (code == -3) {
                        return ensureLoggedIn(activity = activity)
                    } else {
                        return super.confirmOrder(code, msg)
                    }
                }

                override fun onError(code: Int, errorMsg: String) {
                    AppLogger.debug("onPlaceOrderError code $code errorMsg $errorMsg")
                    // Code -3 leaves the coroutine suspended, because confirmOrder handles it
                    // through the login flow. Only a later onPurchase, or an onError with another
                    // code, resumes it.
                    if (code != -3 && cont.isActive) {
                        cont.resume(null)
                    }
                }
            }

            // Called on the caller's current thread; this function does no dispatcher switch.
            AccountSdk.startPurchase(activity, req,callback)
        }
    }

    /**
     * Only forwards to purchase, so the SDK call is likewise launched on the main dispatcher.
     */
    @JvmStatic
    fun launchPurchase(
        activity: ComponentActivity,
        purchaseReq: PurchaseReq,
        callback: PurchaseCallback
    ) {
        purchase(activity, purchaseReq, callback)
    }

    /**
     * Uses the same mapping as oneTimePurchase, but reports through a lambda. The lambda is
     * invoked once per onPurchase and once per onError whose code is not -3.
     */
    @JvmStatic
    fun purchaseWithCallback(
        activity: ComponentActivity,
        purchaseReq: PurchaseReq,
        callback: (PurchaseResult?) -> Unit
    ) {

        val purchaseCallback = object : PurchaseCallback {
            override fun onOrderPaid(orderData: PayOrderData) {
            }

            override fun onPurchase(purchaseResult: PurchaseResult) {
                AppLogger.info("purchaseResult $purchaseResult")
                if (purchaseResult.code == 1000) {
                    // 支付成功，继续处理
                    callback(purchaseResult)
                } else {
                    // 支付失败，继续处理后续流程
                    callback(null)
                }

            }

            override suspend fun confirmOrder(
                code: Int,
                msg: String
            ): Deferred<Boolean> {
                AppLogger.debug("onPlaceOrderError need login")
                if (code == -3) {
                    return ensureLoggedIn(activity = activity)
                } else {
                    return super.confirmOrder(code, msg)
                }
            }

            override fun onError(code: Int, errorMsg: String) {
                AppLogger.debug("onPlaceOrderError code $code errorMsg $errorMsg")
                // Code -3 is skipped because confirmOrder handles it through login; the outcome
                // comes from a later callback.
                if (code != -3) {
                    callback(null)
                }
            }
        }
        // Runs synchronously on the calling thread, unlike purchase.
        AccountSdk.startPurchase(activity, purchaseReq,purchaseCallback)
    }

    /**
     * Launches on the activity's lifecycleScope on Dispatchers.Main. The SDK call therefore
     * happens on the main thread, and it does not happen if the scope is cancelled when the
     * activity is destroyed before dispatch.
     */
    @JvmStatic
    fun purchase(
        activity: ComponentActivity,
        purchaseReq: PurchaseReq,
        callback: PurchaseCallback
    ) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            AccountSdk.startPurchase(activity, purchaseReq,callback)
        }
    }

    /**
     * Callbacks are keyed by productId, so a later registration for the same id replaces the
     * earlier lambda.
     */
    object ProductRegistry {
        @JvmField
        val callbacks = mutableMapOf<String, (PurchaseResult?) -> Unit>()

        @JvmStatic
        fun createProductData(
            productId: String, subject: String, title: String,
            price_mail: String? = null,
            orderOriginPrice: Double,
            price_mail_id: String? = null,
            purchaseSuccessCallback: (PurchaseResult?) -> Unit

        ): ProductData {
            // priceType is always 0 here, so getPurchaseReq sets the price for these products and
            // uses the price-type 0 branch unless mode 64, 16 or 4 applies.
            val productData = ProductData(
                productId = productId,
                subject = subject,
                title = title,
                priceType = 0,
                subtitle = price_mail,
                price = orderOriginPrice,
            )

            // A discount is attached only for a non-null, non-blank id; "  " is ignored.
            price_mail_id?.let {
                if (it.isNotBlank()) {
                    productData.discount = DiscountData(
                        productId = it
                    )
                }
            }

            // The product is registered before it is returned, so a result can be routed to it as
            // soon as a purchase starts.
            callbacks[productId] = purchaseSuccessCallback

            return productData
        }

        @JvmStatic
        fun ProductData.onPurchaseResult(purchaseResult: PurchaseResult?) {
            val callback = callbacks[this.productId]
            // An unregistered id does nothing. Entries are never removed, so later results for the
            // same id reach the same lambda.
            callback?.invoke(purchaseResult)
        }
    }
}
