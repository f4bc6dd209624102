/*
 * Parcelable base result with an integer code, defaulting to 0, and an optional message.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
open class BaseModel(
    var code: Int = 0,
    var msg: String? = null
) : Parcelable {

    fun create() {
    }
}
