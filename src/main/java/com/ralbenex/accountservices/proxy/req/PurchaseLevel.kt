/*
 * Source-retained annotation whose companion holds three int level constants, 0 to 2.
 */
package com.ralbenex.accountservices.proxy.req

@Retention(value = AnnotationRetention.SOURCE)
annotation class PurchaseLevel (){
    companion object {
        const val NONE = 0

        const val BASIC = 1

        const val FULL = 2
    }
}
