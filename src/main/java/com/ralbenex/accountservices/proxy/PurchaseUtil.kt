package com.ralbenex.accountservices.proxy

import android.content.Intent
import android.util.SparseArray
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.accountservices.StateFlags
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import logger.AppLogger

/**
 * Dispatcher that forwards each call to the proxy registered under a pay method's platform id.
 */
class PurchaseUtil : PurchaseProxy {

    companion object {
        /**
         * The default lazy is synchronized, so concurrent first calls still build a single
         * instance.
         */
        private val instanceLazy = lazy { PurchaseUtil() }

        fun getInstance(): PurchaseUtil {
            return instanceLazy.value
        }
        /**
         * Kept in the companion, so the registry is shared by every PurchaseUtil instance.
         */
        private val proxies = SparseArray<PurchaseProxy>()
    }

    private var lastPayMethod = 0



    /**
     * Registering an id again replaces its proxy and leaves its bit set. Platform id 3 sets bit
     * 0x8. Ids must lie in 0..31, because Int shl only uses the low five bits of the shift.
     */
    fun registerProxy(proxy: PurchaseProxy, moduleConfig: StateFlags) {
        proxies.put(proxy.getPlatformId(), proxy)
        moduleConfig.flags = if (moduleConfig.flags == 0) {
            0x1 shl proxy.getPlatformId()
        } else {
            moduleConfig.flags or (0x1 shl proxy.getPlatformId())
        }
    }

    override fun getPlatformId(): Int {
        return 0
    }
    override fun reset() {
        proxies[lastPayMethod]?.reset()
    }

    override fun purchase(
        activity: ComponentActivity,
        purchaseReq: PurchaseReq,
        callback: PurchaseCallback
    ) {
        var payMethod = purchaseReq.payMethod
        // pay method 8 is served by the proxy registered for pay method 1
        if (payMethod == 8) {
            payMethod = 1
        }

        AppLogger.info("purchaseReq = $payMethod  ${proxies.get(payMethod)}")
        // lastPayMethod changes only when a proxy exists and after its purchase returns. An
        // unregistered method fails with ServiceUnavailable (no pay method) and keeps the previous value.
        proxies[payMethod]?.let {
            it.purchase(activity, purchaseReq, callback)
            lastPayMethod = payMethod
        } ?: callback.onPurchase(PurchaseResult.ServiceUnavailable())
    }

    override fun handleActivityResult(
        activity: AppCompatActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent
    ) {
        // Results are routed to the proxy of the last dispatched purchase. Nothing happens when no
        // proxy is registered for it.
        if (lastPayMethod < 0) return

        proxies[lastPayMethod]?.handleActivityResult(activity, requestCode, resultCode, data)
    }

    override fun consumeOwnedPurchaseReq(
        activity: ComponentActivity,
        productID: String,
        resultData: PurchaseResultData?,
        success: () -> Unit,
        fail: (Exception) -> Unit
    ) {
        // The request's own pay method wins over lastPayMethod. As in purchase, 8 is served by the
        // proxy registered for 1.
        val payType = (resultData?.purchaseReq?.payMethod ?: lastPayMethod).let { if (it == 8) 1 else it }
        proxies[payType]?.consumeOwnedPurchaseReq(activity, productID, resultData, success, fail)
    }

    override fun release() {
        super.release()
    }


}
