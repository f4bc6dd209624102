package com.ralbenex.accountservices.remote

object PrivacyEndpoint {

    /** The system property "accountservices.remoteConfigUrl", when set, replaces the default host. */
    @JvmStatic
    var baseUrl: String = System.getProperty("accountservices.remoteConfigUrl") ?: "https://privacy.company.example"

    @JvmStatic
    fun init() {

    }
}
