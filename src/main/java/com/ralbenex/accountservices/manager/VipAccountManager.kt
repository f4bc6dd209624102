/*
 * Extends the account contract with suspend calls for VIP, payment, user info, renewal and order
 * status, and for logout with clearing. Only the order result has a default, which returns an
 * empty result.
 */
package com.ralbenex.accountservices.manager

import com.ralbenex.accountservices.moudle.ResultModel

interface VipAccountManager : AccountManager {

    suspend fun fetchVipStatus(): ResultModel?

    suspend fun fetchPayStatus(): ResultModel?

    suspend fun fetchUserInfo(): ResultModel?

    suspend fun logoutAndClear(): ResultModel?

    suspend fun fetchRenewStatus(): Unit?

    suspend fun fetchOrderResult(): ResultModel? {
        return ResultModel.empty()
    }
}
