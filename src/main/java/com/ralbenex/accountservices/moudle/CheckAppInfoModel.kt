/*
 * The update-check answer: BaseModel's status plus an optional CheckAppInfoData, whose defaults
 * leave isUpdate 0 and the texts null when they are not filled.
 */
package com.ralbenex.accountservices.moudle

import androidx.annotation.Keep

/**
 * isUpdate 1: a newer version exists; lastVersion: its version code; url and content: where to get
 * it and what it brings.
 */
@Keep
class CheckAppInfoModel(var data: CheckAppInfoData? = null) : BaseModel() {
    @Keep
    class CheckAppInfoData(
        var isUpdate: Int = 0,
        var lastVersion: String? = null,
        var url: String? = null,
        var content: String? = null
    )
}
