/*
 * The bind-phone answer; ResultModel.fromBindPhoneModel reduces it to the screens' result.
 */
package com.ralbenex.accountservices.moudle

import androidx.annotation.Keep

@Keep
class BindPhoneModel(var data: Any? = null) : BaseModel()
