/*
 * Loads product listings for a purchase screen inside viewModelScope and publishes them through
 * productInfoDatas. A failed remote fetch sets activityFinish to true instead.
 */
package com.ralbenex.accountservices.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralbenex.accountservices.moudle.ProductData
import com.ralbenex.accountservices.proxy.req.ProductQueryReq
import kotlinx.coroutines.launch
import sdk.AccountSdk

class PurchaseViewModel : ViewModel() {

    val productInfoDatas = MutableLiveData<List<ProductData>>()
    val activityFinish = MutableLiveData<Boolean>()


    fun obtainProductInfo(productInfoReq: ProductQueryReq) {
        viewModelScope.launch {

            // Show locally cached products first, then refresh from the remote query
            if (productInfoReq.useCache) {
                // A null cache result leaves productInfoDatas untouched, so observers wait for the
                // remote result.
                val localProducts = AccountSdk.queryLocalProducts(productInfoReq.purchaseClass)
                localProducts?.let {  productInfoDatas.value = it }
            }

            AccountSdk.fetchProductInfo(productInfoReq).apply {
                if (isSuccess) {
                    // Setting value directly relies on viewModelScope running on the main
                    // dispatcher.
                    productInfoDatas.value = getOrThrow()
                } else {
                    // A failed fetch still raises the finish flag, even if cached products were
                    // already published.
                    activityFinish.value = true
                }
            }
        }
    }
}
