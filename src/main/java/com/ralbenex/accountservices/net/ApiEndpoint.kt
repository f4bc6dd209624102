/*
 * Holds the mutable base URL that ServerAPI compares against to decide when to rebuild its client.
 */
package com.ralbenex.accountservices.net

object ApiEndpoint {

    /** The system property "accountservices.baseUrl", when set, replaces the default host. */
    @JvmStatic
    var baseUrl = System.getProperty("accountservices.baseUrl") ?: "http://inapp.service.example/"
}
