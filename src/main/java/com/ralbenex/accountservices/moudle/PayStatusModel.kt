/*
 * Wraps an optional PayStatusData payload in a BaseModel, with Parcelize-generated parceling.
 */
package com.ralbenex.accountservices.moudle

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class PayStatusModel(
    var data: PayStatusData? = null
) : BaseModel()
