/*
 * Parses the remote configuration into nested Parcelable levels: RemoteBean holds Data, Data holds
 * baseRoot and MemUIConfig, and MemUIConfig's HuaweiProductConfig holds the subPds and prePds
 * lists of HWPdsBean. Every level and every list is nullable, so a reader must null-check each
 * step down.
 */
package com.ralbenex.accountservices.remote.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The remote configuration (/subPageConfig/findJson). */
@Keep
@Parcelize
data class RemoteBean(var data: Data? = null) : Parcelable {

    @Keep
    @Parcelize
    data class Data(
        var baseRoot: String? = null,
        var memUIConfig: MemUIConfig? = null
    ) : Parcelable

    /** autoOpen 1: open the membership page at start, 2: from the second launch on. */
    @Keep
    @Parcelize
    data class MemUIConfig(
        var autoOpen: Int? = null,
        var backBtnVisible: Boolean? = null,
        var huaweiProductConfig: HuaweiProductConfig? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class HuaweiProductConfig(
        var subPds: List<HWPdsBean>? = null,
        var prePds: List<HWPdsBean>? = null
    ) : Parcelable
}
