package com.ralbenex.accountservices.moudle

import androidx.annotation.Keep

/** data: the phone number behind a one-click token. */
@Keep
class GetMobileModel(var data: String? = null) : BaseModel()
