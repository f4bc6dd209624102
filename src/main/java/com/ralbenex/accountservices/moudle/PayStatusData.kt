/*
 * Holds one subscription status string and answers which of three fixed status values it equals.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import android.text.TextUtils

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import base.BaseRecord

@Keep
@Parcelize
data class PayStatusData(var subStatus: String? = null) : BaseRecord(), Parcelable {

    // 阿里支付自动续费状态
    fun isAliSubStateNormal(): Boolean {
        // A null or empty subStatus gives false; only the exact, case-sensitive value NORMAL gives
        // true.
        if (!TextUtils.isEmpty(subStatus) && "NORMAL" == subStatus) {
            return true
        }
        return false
    }


    fun isAliSubStateNoSign(): Boolean {
        // True only for the exact value UNSIGN; null or empty gives false.
        if (!TextUtils.isEmpty(subStatus) && "UNSIGN" == subStatus) {
            return true
        }
        return false
    }

    fun isNeedResumeRequestSubState(): Boolean {
        // There is no empty check here, because a null subStatus simply fails the equality.
        return "NEED_RESUME_REQUEST_SUB_STATE" == subStatus
    }


}
