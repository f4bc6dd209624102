/*
 * Relays each tracking event to every listener registered in a list held by the companion, so all
 * instances share it. Each event's loop runs inside runSafely, so an Exception from a listener is
 * printed and reported instead of reaching the caller.
 */
package com.ralbenex.analytics.buriedpoint

import report.ExceptionReporter

class ADTrackBuriedPoint : BuriedPointListener {

    companion object {
        /**
         * No duplicate check: a listener added twice gets every event twice. Events are delivered
         * in the order listeners were added.
         */
        fun addPoint(point: BuriedPointListener) {
            points.add(point)
        }

        private var points = mutableListOf<BuriedPointListener>()
    }

    override fun login(userID: String) {
        // One runSafely wraps the whole loop, so if one listener throws, the listeners after it
        // miss that event.
        runSafely {
            points.forEach {
                it.login(userID)
            }
        }
    }

    override fun finishPayment(
        userID: String,
        orderID: String,
        productName: String,
        currencyAmount: String
    ) {
        runSafely {
            points.forEach {
                it.finishPayment(userID, orderID, productName, currencyAmount)
            }
        }
    }

    override fun finishPayment() {
        runSafely {
            points.forEach {
                it.finishPayment()
            }
        }
    }

    override fun active() {
        runSafely {
            points.forEach {
                it.active()
            }
        }
    }

    override fun submitPayment(
        userID: String,
        orderID: String,
        productName: String,
        currencyAmount: String
    ) {
        runSafely {
            points.forEach {
                it.submitPayment(userID, orderID, productName, currencyAmount)
            }
        }
    }

    override fun register(userID: String) {
        runSafely {
            points.forEach {
                it.register(userID)
            }
        }
    }

    /**
     * Catches only Exception, so an Error still reaches the caller. Each caught exception is
     * printed, then passed to ExceptionReporter.
     */
    fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionReporter.instance.report(e)
        }
    }
}
