/*
 * Holds a success flag and a message, and passes both to onResult when the instance is invoked.
 */
package com.ralbenex.accountservices.logic.viewmodel

class ResultOnMainThreadLambda(
    private val onResult: (Boolean, String) -> Unit,
    private val ifSuccess: Boolean,
    private val message: String
) {
    operator fun invoke() = onResult(ifSuccess, message)
}
