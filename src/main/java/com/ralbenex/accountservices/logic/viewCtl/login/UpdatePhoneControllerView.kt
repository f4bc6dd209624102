/*
 * Supplies the submit view and the code-request label that UpdatePhoneController wires up.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.view.View
import android.widget.TextView

interface UpdatePhoneControllerView : PhoneInputView {
    fun getBindView(): View
    fun getVerificationViewForUpdate(): TextView
}
