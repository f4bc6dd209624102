/*
 * A product entry in the Huawei config lists: an optional product_id and an Int sort that defaults
 * to 0.
 */
package com.ralbenex.accountservices.remote.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HWPdsBean(
    var product_id: String? = null,
    var sort: Int = 0
) : Parcelable
