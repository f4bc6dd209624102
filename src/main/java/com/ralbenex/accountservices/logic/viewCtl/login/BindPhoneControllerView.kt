/*
 * Supplies the bind view and the code-request label that BindPhoneController wires up.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.view.View
import android.widget.TextView

interface BindPhoneControllerView : PhoneInputView {
    fun getBindView(): View
    fun getVerificationViewForBindPhone(): TextView
}
