/*
 * Holds one optional activity class for the user-setting page, null until set.
 */
package com.ralbenex.accountservices

import android.app.Activity

/**
 * 用户设置配置(UserSetting function)
 */

class UserSettingConfig {
    private var userSettingActivity: Class<out Activity>? = null //默认使用通用设置页

    fun getUserSettingActivity(): Class<out Activity>? {
        return userSettingActivity
    }

    /**
     * Returns this so calls can be chained. It takes a non-null class, so it cannot clear the slot
     * back to null.
     */
    fun setUserSettingActivity(userSettingActivity: Class<out Activity>): UserSettingConfig {
        this.userSettingActivity = userSettingActivity
        return this
    }
}
