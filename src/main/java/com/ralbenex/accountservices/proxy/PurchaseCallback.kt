/*
 * Receives purchase events: paid order data, the purchase result, errors with a code and message,
 * and cancellation. Only onCancel and confirmOrder have defaults, and confirmOrder answers false
 * at once through an already-completed Deferred.
 */
package com.ralbenex.accountservices.proxy

import com.ralbenex.accountservices.moudle.PayOrderData
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

interface PurchaseCallback {

    fun onOrderPaid(orderData: PayOrderData)

    /** The purchase's outcome, success (1000) included. */
    fun onPurchase(purchaseResult: PurchaseResult)
    fun onError(code: Int, msg: String)

    fun onCancel() {}

    suspend fun confirmOrder(code: Int, msg: String): Deferred<Boolean> {
        return CompletableDeferred<Boolean>().apply {
            complete(false)
        }
    }
}
