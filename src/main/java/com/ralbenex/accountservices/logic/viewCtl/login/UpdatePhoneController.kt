/*
 * Replaces the account's bound phone number with a new one, entered on a screen that supplies an
 * UpdatePhoneControllerView. Once bind has wired the two click listeners, the submit path
 * validates the phone number and code and then calls updateBindPhone. The code path requests a
 * verification code and runs a 60-second countdown on the label. The label's text is the only
 * state that decides whether a new code may be requested.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import validator.PhoneNumberValidator

class UpdatePhoneController(val activity: BaseActivity, val accountViewModel: AccountViewModel) {


    /**
     * The phone number is checked before the code, so each failed click shows one toast and makes
     * no request.
     */
    private fun onBindClick(
        updatePhoneControllerView: UpdatePhoneControllerView,
        view: View
    ) {
        val phoneNumber = updatePhoneControllerView.phoneNumber
        val verificationCode = updatePhoneControllerView.verificationCode
        if (!PhoneNumberValidator.isValid(phoneNumber)) {
            activity.toast(R.string.bgas_require_correct_phone_number)
            return
        }

        if (verificationCode.isEmpty()) {
            activity.toast(R.string.bgas_input_verification_code)
            return
        }

        // The loader is hidden in the callback for both outcomes. On success the account operation
        // is finished before the server message is toasted.
        activity.showLoad()
        // The first parameter keeps its default value
        accountViewModel.updateBindPhone(
            mobile = phoneNumber,
            code = verificationCode
        ) { success: Boolean, message: String ->
            activity.hideLoad()
            if (success) {
                activity.accountOperationFinish(accountViewModel)
            }
            activity.toast(message)
        }
    }


    private fun onVerificationClick(
        updatePhoneControllerView: UpdatePhoneControllerView,
        view: View
    ) {
        val text = view as TextView
        // Only request a new code when no countdown is running
        if (text.text == activity.getString(R.string.bgas_get_verification_code)) {
            val phoneNumber = updatePhoneControllerView.phoneNumber

            if (!PhoneNumberValidator.isValid(phoneNumber)) {
                activity.toast(R.string.bgas_require_correct_phone_number)
                return
            }

            activity.showLoad()
            // A code is requested only after the number passes validation. The loader is hidden
            // and the message toasted whatever the result.
            accountViewModel.getVerificationCodeForUpdatePhone(phoneNumber) {
                    success, message ->
                activity.hideLoad()
                activity.toast(message)
                if (success) {
                    // The label shows "60s" down to "1s", one step per 1000 ms delay, then is
                    // reset to the request text so the check above accepts clicks again. The
                    // coroutine ends with the activity's lifecycle.
                    activity.lifecycleScope.launch {
                        for (i in 60 downTo 1) {
                            updatePhoneControllerView.getVerificationViewForUpdate().text = "${i}s"
                            delay(1000)
                        }

                        updatePhoneControllerView.getVerificationViewForUpdate().text =
                            activity.getString(R.string.bgas_get_verification_code)
                    }
                }
            }

        }
    }

    fun bind(updatePhoneControllerView: UpdatePhoneControllerView) {
        updatePhoneControllerView.getBindView().setOnClickListener {
            onBindClick(updatePhoneControllerView, it)
        }

        updatePhoneControllerView.getVerificationViewForUpdate().setOnClickListener {
            onVerificationClick(updatePhoneControllerView, it)
        }
    }
}
