/*
 * Wraps a nullable, mutable list of order records in a parcelable model extending BaseModel.
 */
package com.ralbenex.accountservices.moudle

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class OrderRecordModel(
    var data: MutableList<OrderRecordData>? = null
) : BaseModel() {
}
