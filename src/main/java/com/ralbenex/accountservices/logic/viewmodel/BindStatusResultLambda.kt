/*
 * Reports a nullable bind-status response to a callback as a success flag and its data when
 * invoked.
 */
package com.ralbenex.accountservices.logic.viewmodel

import com.ralbenex.accountservices.moudle.BindStatusData
import com.ralbenex.accountservices.moudle.BindStatusModel

class BindStatusResultLambda(
    private val result: BindStatusModel?,
    private val onResult: (Boolean, BindStatusData?) -> Unit
) {
    operator fun invoke() {
        result?.let {
            // Success means code 0; the data is passed along even when the code is nonzero.
            onResult(it.code == 0, it.data)
        } ?: run {
            // A null response is reported as a failure with no data.
            onResult(false, null)
        }
    }
}
