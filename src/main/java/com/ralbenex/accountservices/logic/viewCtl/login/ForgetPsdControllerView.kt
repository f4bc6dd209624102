/*
 * Supplies the reset inputs and the two clickable views that ForgetPsdController binds.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.view.View
import android.widget.TextView

interface ForgetPsdControllerView : PhoneInputView {
    val newPassword: String
    val resetView: View
    val verificationViewForResetPSD: TextView
}
