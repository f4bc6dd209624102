/*
 * The login answer; ResultModel.fromLoginModel reduces it to code, message and success.
 */
package com.ralbenex.accountservices.moudle

import androidx.annotation.Keep

@Keep
class LoginModel(var data: UserInfoData? = null) : BaseModel()
