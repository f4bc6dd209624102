/*
 * Takes its code at construction and holds data as raw text in dataStr.
 */
package com.ralbenex.accountservices.moudle

import androidx.annotation.Keep

/** An answer whose data is kept as its JSON text. */
@Keep
class StringDataModel(code: Int) : BaseModel(code) {
    var dataStr: String? = null
}
