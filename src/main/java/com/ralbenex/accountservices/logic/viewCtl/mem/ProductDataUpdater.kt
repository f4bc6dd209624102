/*
 * Hooks for adjusting a product query request and the loaded product list. By default both do
 * nothing, and the list is returned unchanged.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem

import com.ralbenex.accountservices.moudle.ProductData
import com.ralbenex.accountservices.proxy.req.ProductQueryReq

interface ProductDataUpdater {

    fun updateProductInfoReq(req: ProductQueryReq) {}

    /***
     * 更新商品信息 运营自由更多自定义的信息
     */
    fun updateProductData(products: MutableList<ProductData>): MutableList<ProductData> {
        return products
    }
}
