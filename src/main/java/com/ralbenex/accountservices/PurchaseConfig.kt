/*
 * Collects purchase settings: an Activity class, the product configuration, product id lists and
 * an analytics config. The add methods create their list on first use, so each list stays null
 * until a caller adds ids.
 */
package com.ralbenex.accountservices

import android.app.Activity
import com.ralbenex.analytics.buriedpoint.PurchaseBuriedPointConfig

class PurchaseConfig {

    var buriedPointConfig: PurchaseBuriedPointConfig? = null
        /**
         * Only setPurchaseBuriedPointConfig writes it; unlike the other setters it returns Unit,
         * so it cannot be chained.
         */
        private set

    private var activity: Class<out Activity>? = null
    private var googleProductConfig: GoogleProductConfig? = null

    var subProductIds: MutableList<String>? = null
     var pending: Boolean = false

    var inAppProductIds: MutableList<String>? = null


    var extraIds: MutableList<String>? = null


     var enabled: Boolean = true

    /**
     * Calling this with ("a", "b") and then ("a") leaves [a, b, a], because duplicates are kept. A
     * call with no ids still turns null into an empty list.
     */
    fun addSubProductIds(vararg productId: String) = this.also {
        if (subProductIds == null) {
            subProductIds = mutableListOf()
        }
        subProductIds?.addAll(productId)
    }

    fun addInAppProductIds(vararg productId: String) = this.also {
        if (inAppProductIds == null) {
            inAppProductIds = mutableListOf()
        }
        inAppProductIds?.addAll(productId)
    }

    fun getActivity(): Class<out Activity>? = activity

    fun getGoogleProductConfig(): GoogleProductConfig? = googleProductConfig

     fun setGoogleProductConfig(googleProductConfig: GoogleProductConfig) = apply { this.googleProductConfig = googleProductConfig }

     fun setActivity(memActivity: Class<out Activity>) = apply { this.activity = memActivity }

    fun setPurchaseBuriedPointConfig(purchaseBuriedPointConfig: PurchaseBuriedPointConfig) {
        buriedPointConfig = purchaseBuriedPointConfig
    }

}
