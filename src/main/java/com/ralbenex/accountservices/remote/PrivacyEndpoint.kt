package com.ralbenex.accountservices.remote

object PrivacyEndpoint {

    @JvmStatic
    var baseUrl: String = "https://privacy.company.example"

    @JvmStatic
    fun init() {

    }
}
