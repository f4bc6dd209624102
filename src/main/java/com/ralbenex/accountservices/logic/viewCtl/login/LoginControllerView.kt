/*
 * Exposes what a login screen gives its controller: agreement flag, login mode, password, and the
 * login and code views.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.view.View
import android.widget.TextView

interface LoginControllerView : PhoneInputView {
    fun getIsUserAgree(): Boolean
    fun setIsUserAgree(isUserAgree: Boolean)
    val loginMode: Boolean
    val loginButtonView: View
    val loginPassword: String
    val verificationViewForLogin: TextView?
}
