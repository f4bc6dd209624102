/*
 * Holds one token request's outcome: vendor, result code and message, request identifiers and
 * token.
 */
package com.ralbenex.accountservices.manager

data class TokenRetData(
    var vendorName: String? = null,
    val code: String? = null,
    val msg: String? = null,
    val carrierFailedResultData: String = "",
    val requestId: String? = null,
    val requestCode: Int = 0,
    val token: String? = null
)
