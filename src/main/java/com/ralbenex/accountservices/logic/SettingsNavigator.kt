/*
 * Builds the intent for the user settings activity that AccountConfig's userSettingConfig names. A
 * single lazily created instance is shared through getInstance. The class itself holds no state;
 * each call reads the configured activity class afresh.
 */
package com.ralbenex.accountservices.logic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.ralbenex.accountservices.AccountConfig

class SettingsNavigator {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: SettingsNavigator? = null

        /**
         * Double-checked locking: the unlocked check skips the lock once the instance exists. The
         * second check inside the lock stops two threads from each creating one.
         */
        @JvmStatic
        fun getInstance(): SettingsNavigator {
            if (instance == null) {
                synchronized(SettingsNavigator::class.java) {
                    if (instance == null) {
                        instance = SettingsNavigator()
                    }
                }
            }
            return instance!!
        }
    }

    fun createSettingsIntent(context: Context): Intent {
        // Throws if no settings activity class is set in userSettingConfig, so configure it before
        // calling.
        val settingClass = AccountConfig.getInstance().userSettingConfig.getUserSettingActivity()
            ?: throw NullPointerException("SettingActivity is null, please set SettingActivity first ")
        // The intent is explicit, aimed at the configured class, and is built with the caller's
        // context.
        return Intent(context, settingClass)
    }
}
