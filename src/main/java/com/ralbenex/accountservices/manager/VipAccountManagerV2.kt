/*
 * Extends the account contract with a single suspend call for VIP status.
 */
package com.ralbenex.accountservices.manager

import com.ralbenex.accountservices.moudle.ResultModel

interface VipAccountManagerV2 : AccountManager {

    suspend fun fetchVipStatusV2(): ResultModel?
}
