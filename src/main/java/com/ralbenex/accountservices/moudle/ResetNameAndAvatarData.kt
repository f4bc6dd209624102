/*
 * Parcelable record holding an optional user name and avatar value, each defaulting to null.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import base.BaseRecord

@Keep
@Parcelize
data class ResetNameAndAvatarData(
    var userName: String? = null, var userAvatar: String? = null
) : BaseRecord(), Parcelable
