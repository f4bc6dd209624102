package com.melbeno.data

/**
 * @desc : 会员状态更新事件
 */
data class UpdateVipEventBean(val status: StatusEnum)
