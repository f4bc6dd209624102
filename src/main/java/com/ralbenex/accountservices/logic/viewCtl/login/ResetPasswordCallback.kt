/*
 * Receives the reset result from AccountViewModel: hides the loading indicator, shows the message,
 * and on success leaves the screen through the back-press dispatcher.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

internal class ResetPasswordCallback(private val controller: ForgetPsdController) :
    Function2<Boolean, String, Unit> {
    override fun invoke(success: Boolean, message: String) {
        handleResult(success, message)
    }

    private fun handleResult(success: Boolean, message: String) {
        controller.activity.hideLoad()
        controller.activity.toast(message)
        if (success) {
            controller.activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
