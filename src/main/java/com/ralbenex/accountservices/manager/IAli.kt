/*
 * Adds one Boolean query to ActivityLauncher, so one loaded implementation both launches the page
 * and reports the box.
 */
package com.ralbenex.accountservices.manager

/**
 * The one-click (phone-number) login service that AliLoginController and AliBindController load
 * through ServiceLoader: the login page launcher, plus whether the user ticked its privacy box.
 */
interface IAli : ActivityLauncher {
    fun getIfPrivacyChecked(): Boolean
}
