/*
 * Holds one order record as a parcelable data class whose fields all default to null or zero, plus
 * a flag derived from the pay type code and product id.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import base.BaseRecord

@Keep
@Parcelize
data class OrderRecordData(
    var orderNo: String? = null,
    var payAmount: Double = 0.0,
    var vipType: String? = null,
    var payType: String? = null,
    var payTypeCode: Int = 0,
    var payTime: String? = null,
    var createTime: String? = null,
    var vipPubTime: String? = null,
    var validTime: String? = null,
    var pid: Int = 0,
    var payFee: String? = null,
    var productId: String? = null,
    var orderStatus: String? = null,
    var deductType: Int = 0,
    var purchase_token: String? = null,
) : BaseRecord(), Parcelable {

    val isAliSubOrder: Boolean
        get() {
            // True only when payTypeCode is 12 and productId is non-empty and contains "sub". For
            // example, productId "x_sub" with code 0 gives false.
            if (payTypeCode == 12) {
                return !productId.isNullOrEmpty() && productId!!.contains("sub")
            }
            return false
        }

}
