/*
 * Describes a purchasable product as an open, parcelable record whose methods derive price, order
 * id and subscription flags from its raw fields. Subclasses can override several members, such as
 * getPrice, getOrderProductId and isEmpty. isEmpty is built on getOrderProductId, so overriding
 * the id lookup also changes emptiness.
 */
package com.ralbenex.accountservices.moudle

import android.content.Context
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import base.BaseRecord

@Keep
@Parcelize
open class ProductData(
    var pid: String? = null,
    open val subject: String? = null,
    open val title: String? = null,
    open val subtitle: String? = null,
    open val productId: String? = null,
    var isShow: Int = 0,
    var vipType: Int = 0,
    var month: Int = 0,
    var cost: Double = 0.0,
    var vip_type: Int = 0,
    open val priceType: Int = 1,
    private val is_vip_package: Int = 1,
    private val price: Double = 0.0,
    var productType: Int = 0,
    var discount: DiscountData? = null,
    var subGroup: String? = null
) : BaseRecord(), Parcelable {

    open fun init() {

    }


    open fun getPrice(): Double {
        // An Ali subscription always returns price, even 0.0. Other products fall back to cost
        // when price is 0.0, so price 0.0 with cost 12.0 gives 12.0.
        return if (isAliSub()) {
            price
        } else {
            if (price == 0.0) {
                cost
            } else {
                price
            }
        }
    }

    fun isAliSub(): Boolean {
        // Only is_vip_package 0 marks an Ali subscription; the default of 1 does not.
        return is_vip_package == 0
    }

    open fun isSub(): Boolean {
        // Also true for priceType 2, so every Ali subscription counts as a subscription.
        return is_vip_package == 0 || priceType == 2
    }

    fun isHidden(): Boolean {
        // With the default isShow of 0, a product is hidden unless isShow is set.
        return isShow == 0
    }


    open fun isEmpty(): Boolean {
        val productId = getOrderProductId()
        return productId.isNullOrBlank()
    }


    open fun getOrderProductId(): String? {
        // pid is used unless it is null or blank; otherwise productId is returned, which may
        // itself be null.
        return if (pid.isNullOrBlank()) productId else pid
    }


    open fun isPermanent(): Boolean {
        // Either vipType 2 or productType 4 is enough to count as permanent.
        return vipType == 2 || productType == 4
    }

    fun getLeftSuperscriptText(context: Context): String? {
        return null
    }

    override fun toString(): String {
        // Lists every constructor field, including the private is_vip_package and raw price.
        return "ProductData(pid=$pid,subject=$subject,\ntitle=$title,\nsubtitle=$subtitle, \nproductId=$productId, \nisShow=$isShow, \nvipType=$vipType, \nmonth=$month, \ncost=$cost, \nvip_type=$vip_type, \npriceType=$priceType, \nis_vip_package=$is_vip_package, \nprice=$price, \nproductType=$productType, \ndiscount=$discount, \nsubGroup=$subGroup)"
    }


}
