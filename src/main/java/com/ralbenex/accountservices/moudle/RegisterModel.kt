/*
 * Response wrapper with an untyped, nullable data payload and no Parcelize annotation.
 */
package com.ralbenex.accountservices.moudle

import androidx.annotation.Keep

@Keep
class RegisterModel(
    var data: Any? = null,
) : BaseModel() {

}
