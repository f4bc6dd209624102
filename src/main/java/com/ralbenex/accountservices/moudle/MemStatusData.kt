package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import base.BaseRecord
import kotlinx.parcelize.Parcelize

/**
 * Membership state: subID empty when not a member; validTime of the membership, if any; the title,
 * explanation and button text shown where membership is offered.
 */
@Keep
@Parcelize
data class MemStatusData(
    var subID: String? = null,
    var vipTitle: String? = null,
    var validTime: String? = null,
    var showMemberTitle: String? = null,
    var showMemberContent: String? = null,
    var showMemBtnText: String? = null
) : BaseRecord(), Parcelable
