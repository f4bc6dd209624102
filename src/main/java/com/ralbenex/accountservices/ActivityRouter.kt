/*
 * Stores the login and bind-phone Activity classes; each getter returns null until its setter
 * runs, and setters return the router so calls can chain.
 */
package com.ralbenex.accountservices

import android.app.Activity

class ActivityRouter {

    fun getBindPhoneActivity(): Class<out Activity>? = bindPhoneActivity

     fun getLoginActivity(): Class<out Activity>? = loginActivity

    private var loginActivity: Class<out Activity>? = null

    private var bindPhoneActivity: Class<out Activity>? = null

     fun setBindPhoneActivity(bindPhoneActivity: Class<out Activity>) = apply { this.bindPhoneActivity = bindPhoneActivity }

     fun setLoginActivity(loginActivity: Class<out Activity>) = apply { this.loginActivity = loginActivity }
}
