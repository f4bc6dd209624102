/*
 * Makes a privacy dialog variant whose tip is a login string, reused as the function name in the
 * agreement text.
 */
package com.ralbenex.accountservices.logic.quick

import android.content.Context
import com.ralbenex.accountservices.logic.R

class LoginPrivacyDialog(context: Context) : PrivacyDialog(context) {

    override val tip: String
        get() {
        return context.getString(R.string.login_privacy_dialog_tip)
    }

    /**
     * Because funName equals tip, the body text names the login tip where the base dialog uses the
     * app name.
     */
    override val funName: String
        get() = tip
}
