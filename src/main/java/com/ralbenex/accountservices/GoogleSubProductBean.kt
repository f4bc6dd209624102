/*
 * One subscription product; only productId is required, and the rest default to index 0, no
 * superscript, not preselected and shown.
 */
package com.ralbenex.accountservices

import androidx.annotation.Keep

@Keep
data class GoogleSubProductBean(
    val productId: String,
    val sorterIndex: Int = 0,
    val superScriptUseDiscount: Boolean = false,
    val customSuperscriptStr: String? = null,
    val isDefaultSelection: Boolean = false,
    val isShow: Boolean = true
)
