/*
 * Status values for an update result, carried by UpdateVipEventBean.
 */
package com.melbeno.data

/**
 * @desc : 使用枚举记录更新状态
 */
enum class StatusEnum {
    FAIL, SUCCESS, REFRESH, NOTHING
}
