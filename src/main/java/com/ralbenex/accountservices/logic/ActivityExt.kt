/*
 * Adds a shortcut on any activity that starts the configured user settings screen.
 */
package com.ralbenex.accountservices.logic

import android.app.Activity

fun Activity.openSettings() {
    startActivity(SettingsNavigator.getInstance().createSettingsIntent(this))
}
