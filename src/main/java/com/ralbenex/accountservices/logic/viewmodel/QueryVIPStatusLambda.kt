/*
 * Wraps a no-argument callback so that invoking the instance runs it.
 */
package com.ralbenex.accountservices.logic.viewmodel

class QueryVIPStatusLambda(val onResult: () -> Unit) {
    operator fun invoke() {
        onResult()
    }
}
