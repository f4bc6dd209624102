/*
 * Names one in-app product by id; @Keep stops shrinking from removing it.
 */
package com.ralbenex.accountservices

import androidx.annotation.Keep

@Keep
data class GoogleInAppProductBean(
    val productId: String
)
