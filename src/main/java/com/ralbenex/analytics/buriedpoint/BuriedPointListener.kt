package com.ralbenex.analytics.buriedpoint

/**
 * Callbacks for ad-attribution tracking: the user's login and registration, app activity, an order
 * submitted and a payment finished.
 */
interface BuriedPointListener {
    fun login(userID: String)

    fun register(userID: String)

    fun active()

    fun submitPayment(userID: String, orderID: String, productName: String, currencyAmount: String)

    fun finishPayment(userID: String, orderID: String, productName: String, currencyAmount: String)

    fun finishPayment()
}
