/*
 * Contract for one payment platform, keyed by getPlatformId: start a purchase, forward activity
 * results to it, reset it and release it. By default consumeOwnedPurchaseReq reports failure at
 * once through fail with a NullPointerException and never calls success, so a platform that
 * supports consumption must override it; release does nothing by default.
 */
package com.ralbenex.accountservices.proxy

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.accountservices.proxy.req.PurchaseReq

interface PurchaseProxy {

    fun getPlatformId() : Int

    fun reset()

    fun purchase(activity: ComponentActivity, purchaseReq: PurchaseReq, callback: PurchaseCallback)

    fun handleActivityResult(activity: AppCompatActivity, requestCode: Int, resultCode: Int, data: Intent)

    fun consumeOwnedPurchaseReq(
        activity: ComponentActivity,
        productID: String,
        resultData: PurchaseResultData? = null,
        success: () -> Unit,
        fail: (Exception) -> Unit
    ) {
        fail(NullPointerException("consumeOwnedPurchaseReq not implement"))
    }

    fun release() {

    }
}
