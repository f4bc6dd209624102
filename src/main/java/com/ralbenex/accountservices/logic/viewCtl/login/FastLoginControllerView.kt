/*
 * Provides the views FastLoginController listens on and the navigation it triggers.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.view.View

interface FastLoginControllerView {
    fun getLoginView(): View
    fun getOtherLoginView(): View?
    fun startNormalLogin()
    fun startBindPhone()
}
