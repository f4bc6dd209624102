/*
 * Holds payment order fields as a parcelable data class: product and order identifiers, payment
 * info, signing fields and an optional PurchaseReq, each nullable and defaulting to null.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable

import androidx.annotation.Keep

import com.ralbenex.accountservices.proxy.req.PurchaseReq

import kotlinx.parcelize.Parcelize

import base.BaseRecord

@Keep
@Parcelize
data class PayOrderData(
    var productId: String? = null,
    var orderNo: String? = null,
    var outTradeNo: String? = null,
    var payInfo: String? = null,
    var sign_type: String? = null,
    var sign_info: String? = null,
    var purchaseReq: PurchaseReq? = null,
) : BaseRecord(), Parcelable
