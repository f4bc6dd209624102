/*
 * Drives the forgotten-password screen: bindListeners wires the reset button and the code button
 * of a ForgetPsdControllerView to private handlers in the companion object. Each handler checks
 * the input read from the view, shows the activity's loading indicator, and passes the request to
 * AccountViewModel with a callback object that hides the indicator and reports the result. The
 * code button's own text doubles as its state, so a code is only requested while it shows the
 * get-code label.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.view.View
import android.widget.TextView
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import validator.PhoneNumberValidator

class ForgetPsdController(val activity: BaseActivity, val accountViewModel: AccountViewModel) {

    /**
     * Must run after the view's widgets exist; the lambdas capture the view, so each click reads
     * the input as it is at click time.
     */
    fun bindListeners(forgetPSDControllerView: ForgetPsdControllerView) {
        forgetPSDControllerView.resetView.setOnClickListener { view: View? ->
            onResetClick(
                forgetPSDControllerView,
                this,
                view
            )
        }
        forgetPSDControllerView.verificationViewForResetPSD.setOnClickListener { view: View? ->
            onVerificationClick(
                this,
                forgetPSDControllerView,
                view
            )
        }
    }

    companion object {

        private fun onResetClick(
            forgetPSDControllerView: ForgetPsdControllerView,
            controller: ForgetPsdController,
            view: View?
        ) {
            val phone: String = forgetPSDControllerView.phoneNumber
            val verificationCode: String = forgetPSDControllerView.verificationCode
            val newPassword: String = forgetPSDControllerView.newPassword

            // Checks run in the order phone, password, code; only the first failure is toasted and
            // nothing is sent.
            if (!PhoneNumberValidator.isValid(phone)) {
                controller.activity.toast(R.string.bgas_require_correct_phone_number)
                return
            }

            if (newPassword.isEmpty()) {
                controller.activity.toast(R.string.bgas_input_password)
                return
            }

            if (verificationCode.isEmpty()) {
                controller.activity.toast(R.string.bgas_input_verification_code)
                return
            }

            // The loading indicator stays up until ResetPasswordCallback hides it, whether the
            // reset succeeded or not.
            controller.activity.showLoad()
            val callback = ResetPasswordCallback(controller)
            controller.accountViewModel.resetPassword(
                phone,
                newPassword,
                verificationCode
            ) { success, message -> callback(success, message) }
        }

        private fun onVerificationClick(
            controller: ForgetPsdController,
            forgetPSDControllerView: ForgetPsdControllerView,
            view: View?
        ) {
            // During the countdown the text reads like "42s", so this comparison fails and taps
            // are ignored until VerificationCodeCallback restores the label.
            if ((view as TextView).text == controller.activity.getString(R.string.bgas_get_verification_code)) {
                val phone: String = forgetPSDControllerView.phoneNumber
                if (!PhoneNumberValidator.isValid(phone)) {
                    controller.activity.toast(R.string.bgas_require_correct_phone_number)
                    return
                }
                controller.activity.showLoad()
                val callback = VerificationCodeCallback(controller, forgetPSDControllerView)
                controller.accountViewModel.getVerificationCodeForResetPsd(
                    phone
                ) { success, message -> callback(success, message) }
            }
        }
    }
}
