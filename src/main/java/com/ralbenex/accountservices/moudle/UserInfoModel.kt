/*
 * The user-info answer: BaseModel status plus a UserInfoData that defaults to null.
 */
package com.ralbenex.accountservices.moudle

import androidx.annotation.Keep

@Keep
class UserInfoModel(var data: UserInfoData? = null) : BaseModel()
