/*
 * Wraps a no-argument callback so that invoking the instance runs it.
 */
package com.ralbenex.accountservices.logic.viewmodel

class QueryUserInfoLambda(private val onResult: () -> Unit) {
    operator fun invoke() {
        onResult()
    }
}
