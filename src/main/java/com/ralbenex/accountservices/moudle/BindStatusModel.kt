/*
 * Result model pairing BaseModel's code and message with bind-status data.
 */
package com.ralbenex.accountservices.moudle

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class BindStatusModel(var data: BindStatusData? = null): BaseModel()
