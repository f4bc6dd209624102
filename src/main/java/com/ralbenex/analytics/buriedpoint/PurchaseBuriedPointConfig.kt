/*
 * Holds an event ID, six tracking keys and two flags as plain constructor values with data-class
 * equality.
 */
package com.ralbenex.analytics.buriedpoint

data class PurchaseBuriedPointConfig(
    val eventID: String,
    val KEY_SOURCE: String,
    val KEY_PRODUCT_CLICK: String,
    val KEY_PRODUCT: String,
    val KEY_ORDER_STATE: String,
    val KEY_PAY_STATE: String,
    val KEY_DETAIL: String,
    val isDaileAddChannel: Boolean,
    val isDaileAddMem: Boolean
)
