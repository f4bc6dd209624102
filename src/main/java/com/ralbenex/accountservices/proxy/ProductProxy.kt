/*
 * Contract for a platform's product source: query products either through a list callback or as a
 * suspending Result, store and read product lists per integer type, and start a purchase that
 * reports through PurchaseCallback. getProducts returns a nullable list, so callers must handle a
 * missing one.
 */
package com.ralbenex.accountservices.proxy

import androidx.activity.ComponentActivity
import com.ralbenex.accountservices.moudle.ProductData
import com.ralbenex.accountservices.proxy.req.ProductQueryReq
import com.ralbenex.accountservices.proxy.req.PurchaseReq

interface ProductProxy {

    fun getPlatformId() : Int

    fun queryProductsWithCallback(req: ProductQueryReq, callback: BaseHelper.ListResultCallback<ProductData>)

    suspend fun queryProducts(req: ProductQueryReq): Result<List<ProductData>>

    fun updateProducts(type: Int, products: List<ProductData>)

    fun getProducts(type: Int): List<ProductData>?

    fun purchase(
        activity: ComponentActivity,
        purchaseReq: PurchaseReq,
        callback: PurchaseCallback
    )
}
