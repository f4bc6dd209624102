package com.ralbenex.accountservices.net

object ApiEndpoint {

    @JvmStatic
    var baseUrl = "http://inapp.service.example/"
}
