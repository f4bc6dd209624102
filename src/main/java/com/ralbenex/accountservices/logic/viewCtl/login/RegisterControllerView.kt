/*
 * Exposes a registration screen's agreement flag, password, and register and code views on top of
 * the phone input.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.view.View
import android.widget.TextView

interface RegisterControllerView : PhoneInputView {
    fun getIsUserAgree(): Boolean
    fun setIsUserAgree(isUserAgree: Boolean)
    val registerView: View
    val password: String
    val verificationViewForRegister: TextView
}
