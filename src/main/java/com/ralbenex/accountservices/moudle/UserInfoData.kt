package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import base.BaseRecord
import kotlinx.parcelize.Parcelize

/**
 * The user as the server describes it (data of a login and of the user-info answer). token is
 * present in login answers only. subID is the membership subscription; empty when not a member.
 */
@Keep
@Parcelize
data class UserInfoData(
    var token: String? = null,
    var userNO: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
    var mobile: String? = null,
    var subID: String? = null,
    var vipTitle: String? = null
) : BaseRecord(), Parcelable
