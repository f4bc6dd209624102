/*
 * The membership-status answer: BaseModel status plus a MemStatusData that defaults to null.
 */
package com.ralbenex.accountservices.moudle

import androidx.annotation.Keep

@Keep
class MemStatusModel(var data: MemStatusData? = null) : BaseModel()
