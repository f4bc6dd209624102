/*
 * Binds a phone number to the account from a screen that supplies a BindPhoneControllerView. After
 * bind attaches the click listeners, each click reads the view's phone number and code, validates
 * them locally, and only then calls AccountViewModel. The code-request label also works as a
 * countdown, and its text is the only state that decides whether another code may be requested.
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

class BindPhoneController(
    val activity: BaseActivity, val accountViewModel: AccountViewModel
) {
    /**
     * The phone number is checked before the code, so a click with both invalid shows only the
     * phone-number toast and sends no request.
     */
    private fun onBindClick(bindPhoneControllerView: BindPhoneControllerView, view: View) {
        val phoneNumber = bindPhoneControllerView.phoneNumber
        val verificationCode = bindPhoneControllerView.verificationCode

        if (!PhoneNumberValidator.isValid(phoneNumber)) {
            activity.toast(R.string.bgas_require_correct_phone_number)
            return
        }

        if (verificationCode.isEmpty()) {
            activity.toast(R.string.bgas_input_verification_code)
            return
        }
        // The loader stays up until the view model's callback runs, where it is hidden on success
        // and failure alike.
        activity.showLoad()
        accountViewModel.bindPhone(phoneNumber, verificationCode) { success, message ->
            activity.hideLoad()
            if (success) {
                // On success the account operation is finished first; the server message is
                // toasted in both cases.
                activity.accountOperationFinish(accountViewModel)
            }
            activity.toast(message)
        }
    }

    private fun onVerificationClick(bindPhoneControllerView: BindPhoneControllerView, view: View) {
        val text = view as TextView
        // Only request a new code when no countdown is running
        if (text.text == activity.getString(R.string.bgas_get_verification_code)) {
            val phoneNumber = bindPhoneControllerView.phoneNumber
            if (!PhoneNumberValidator.isValid(phoneNumber)) {
                activity.toast(R.string.bgas_require_correct_phone_number)
                return
            }
            activity.showLoad()
            accountViewModel.getVerificationCodeForBindPhone(phoneNumber) { success, message: String ->
                activity.hideLoad()
                activity.toast(message)
                if (success) {
                    // The label counts from "60s" down to "1s", one step per 1000 ms delay, about
                    // 60 seconds in all. It is then reset to the request text, so the check above
                    // accepts clicks again. The coroutine is tied to the activity's lifecycle and
                    // stops when the activity is destroyed.
                    activity.lifecycleScope.launch {
                        for (i in 60 downTo 1) {
                            bindPhoneControllerView.getVerificationViewForBindPhone().text = "${i}s"
                            delay(1000)
                        }
                        bindPhoneControllerView.getVerificationViewForBindPhone().text =
                            activity.getString(R.string.bgas_get_verification_code)
                    }
                }
            }
        }
    }

    fun bind(bindPhoneControllerView: BindPhoneControllerView) {
        bindPhoneControllerView.getBindView().setOnClickListener {
            onBindClick(bindPhoneControllerView, it)
        }

        bindPhoneControllerView.getVerificationViewForBindPhone().setOnClickListener {
            onVerificationClick(bindPhoneControllerView, it)
        }
    }
}
