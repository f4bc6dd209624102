/*
 * Handles the result of a reset-code request: it hides the loading indicator and toasts the
 * message every time, and only on success starts a countdown on the code button. The countdown
 * runs in the activity's lifecycleScope, so it is cancelled when the activity is destroyed.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.logic.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VerificationCodeCallback(
    private val controller: ForgetPsdController,
    private val forgetPSDControllerView: ForgetPsdControllerView,
) : Function2<Boolean, String, Unit> {

    override fun invoke(success: Boolean, message: String) {
        handleSendResult(success, message)
    }

    private fun handleSendResult(success: Boolean, message: String) {
        controller.activity.hideLoad()
        controller.activity.toast(message)
        if (success) {
            // 60 second countdown before a new code can be requested
            controller.activity.lifecycleScope.launch {
                // Each pass shows the remaining seconds, "60s" down to "1s", then waits one
                // second.
                for (i in 60 downTo 1) {
                    forgetPSDControllerView.verificationViewForResetPSD?.text =
                        "${i}s"
                    delay(1000L)
                }
                // Restoring this exact label is what lets ForgetPsdController accept the next code
                // request.
                forgetPSDControllerView.verificationViewForResetPSD?.text =
                    controller.activity.getString(R.string.bgas_get_verification_code)
            }
        }
    }
}
