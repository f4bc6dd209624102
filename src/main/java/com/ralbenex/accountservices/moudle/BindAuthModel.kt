/*
 * An answer with untyped data; @Keep stops shrinking from removing or renaming it.
 */
package com.ralbenex.accountservices.moudle

import androidx.annotation.Keep

@Keep
class BindAuthModel(var data: Any? = null) : BaseModel()
