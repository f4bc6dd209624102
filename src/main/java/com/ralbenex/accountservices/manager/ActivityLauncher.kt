/*
 * Defines how login and logout screens are started and how their outcomes come back. Implementers
 * bind an activity, start login or logout, and report results through the registered
 * activity-result, login and logout callbacks.
 */
package com.ralbenex.accountservices.manager

import android.app.Activity
import android.content.Intent

/**
 *
 * Description: 启动器
 *
 */
interface ActivityLauncher {

    fun bindActivity(activity: Activity)

    fun startLogin()

    fun startLogout()

    fun setActivityResultListener(listener: (requestCode: Int, resultCode: Int, intent: Intent?) -> Unit)

    /**
     * 判断是否已经登录
     *
     * @return 是否已经登录
     */
    fun isLoggedIn(): Boolean

    /**
     * 设置登录回调函数
     *
     * @param callback 登录回调函数
     */
    fun setLoginListener(callback: (requestCode: Int, tokenRetData: TokenRetData) -> Unit)

    /**
     * 设置退出登录回调函数
     *
     * @param callback 退出登录回调函数
     */
    fun setLogoutListener(callback: (requestCode: Int, tokenRetData: TokenRetData) -> Unit)

    /**
     * With SOURCE retention the annotation is not kept after compilation. Its companion holds the
     * request code constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class RequestCodes {
        companion object {
            const val REQUEST_1000 = 1000
            const val REQUEST_1002 = 1002
            const val REQUEST_2003 = 2003
            const val REQUEST_2004 = 2004
            const val REQUEST_2005 = 2005
        }
    }
}
