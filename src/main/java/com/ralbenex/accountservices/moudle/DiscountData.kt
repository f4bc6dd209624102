/*
 * A Parcelable discount entry keyed by productId, which is never null; discountDesc may be.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DiscountData(
    var productId: String = "",
    var discountDesc: String? = null
) : Parcelable
