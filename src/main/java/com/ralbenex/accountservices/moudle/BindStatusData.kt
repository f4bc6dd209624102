/*
 * Parcelable record of which account types are bound (QQ, mobile, Huawei, WeChat, Xiaomi), plus
 * the Xiaomi and Huawei openids and the mobile number; flags default to false.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import base.BaseRecord
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BindStatusData(
    var isBindQQ: Boolean = false,
    var isBindMobile: Boolean = false,
    var isBindHuawei: Boolean = false,
    var isBindWechat: Boolean = false,
    var isBindXiaomi: Boolean = false,
    var miOpenid: String? = null,
    var hwOpenid: String? = null,
    var mobile: String? = null
) : BaseRecord(), Parcelable
