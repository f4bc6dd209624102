/*
 * Wires the login screen's controls to account requests: bindView attaches one click handler to
 * the login button and one to the verification-code text. A login tap checks the input and builds
 * a deferred password or code login. It runs that login at once, or only after the user confirms
 * the agreement dialog. Each request shows the activity's loader, hides it in the callback and
 * toasts the returned message; on success it passes the view model to accountOperationFinish. A
 * successful code request starts a 60-second countdown on the code text.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.view.dialog.AgreementTipDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import loading.ext.showLoading
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import validator.PhoneNumberValidator
import common.AgreementCallback

class LoginController {

    /**
     * Host activity that provides toasts, the loader, string lookup, the fragment manager for the
     * dialog and the coroutine scope for the countdown.
     */
    val activity: BaseActivity
    val accountViewModel: AccountViewModel
    var loginView: LoginControllerView? = null

    constructor(
        activity: BaseActivity,
        accountViewModel: AccountViewModel
    ) {
        this.activity = activity
        this.accountViewModel = accountViewModel
    }


    /**
     * Handlers read phone number, code, password and mode from the given view when a tap happens,
     * so they always see the current input.
     */
    fun bindView(loginControllerView: LoginControllerView) {
        loginView = loginControllerView


        //登录按钮
        loginControllerView.loginButtonView.setOnClickListener {


            val phoneNumber = loginControllerView.phoneNumber
            val verificationCode = loginControllerView.verificationCode
            val password = loginControllerView.loginPassword


            // The phone number is checked first, so an invalid number gives this toast even when
            // the password or code is also empty.
            if (!PhoneNumberValidator.isValid(phoneNumber)) {
                activity.toast(R.string.bgas_require_correct_phone_number)

                return@setOnClickListener
            }


            // The if-expression yields a lambda instead of sending the request, so the agreement
            // check below decides whether and when it runs. An empty password or code returns
            // before the lambda exists. loginMode true picks password login, false picks code
            // login.
            val loginRequest =
                if (loginControllerView.loginMode) {
                    //账号密码登录
                    if (password.isEmpty()) {
                        activity.toast(R.string.bgas_input_password)
                        return@setOnClickListener
                    }

                    {
                        activity.showLoading()

                        //账号密码登录
                        accountViewModel.loginWithPassword(
                            phoneNumber,
                            password
                        ) { result, message ->
                            activity.hideLoad()


                            // The loader is already hidden for any result. The server's message
                            // is shown either way.
                            activity.toast(message)
                            if (result) {
                                activity.accountOperationFinish(accountViewModel)

                            }


                        }
                    }

                } else {
                    if (verificationCode.isEmpty()) {
                        activity.toast(R.string.bgas_input_verification_code)

                        return@setOnClickListener
                    }

                    {
                        activity.showLoading()

                        //验证码登录
                        accountViewModel.loginWithVerificationCode(
                            phoneNumber,
                            verificationCode
                        ) { result, message ->

                            activity.hideLoad()



                            activity.toast(message)
                            if (result) {
                                activity.accountOperationFinish(accountViewModel)

                            }

                        }
                    }
                }

            if (password.isEmpty() && verificationCode.isEmpty()) {
                activity.toast(R.string.bgas_input_verification_code)

                return@setOnClickListener
            }

            // Without prior agreement the request runs only from onConfirm. Cancelling sends
            // nothing and leaves the flag unset, so the next tap shows the dialog again.
            if (!loginControllerView.getIsUserAgree()) {
                val agreementTipDialog = AgreementTipDialog()
                agreementTipDialog.setAgreementListener(object :
                    AgreementCallback {
                    override fun onConfirm() {

                        // Set before loginRequest() so that later taps skip the dialog.
                        loginControllerView.setIsUserAgree(true)

                        loginRequest()

                    }

                    override fun onCancel() {


                    }


                })

                agreementTipDialog.show(activity.supportFragmentManager, "agreement")
            } else {


                loginRequest()


            }

        }


        //验证码登录页面点击验证码
        loginControllerView.verificationViewForLogin?.setOnClickListener {

            // The cast assumes the clicked view is a TextView, whose current label doubles as the
            // countdown state.
            val text = (it as TextView).text


            // Only the idle label starts a request. While the label shows a countdown such as
            // "42s", taps do nothing, so no new code can be requested until the countdown ends.
            if (text == activity.getString(R.string.bgas_get_verification_code)) {

                val phoneNumber = loginControllerView.phoneNumber

                if (!PhoneNumberValidator.isValid(phoneNumber)) {
                    activity.toast(R.string.bgas_require_correct_phone_number)
                    return@setOnClickListener
                } else {
                    activity.showLoading()
                    accountViewModel.getVerificationCodeForLogin(
                        phoneNumber
                    ) { result, message ->
                        activity.hideLoad()

                        // On failure the loader is hidden but no message is shown.
                        if (result) {
                            activity.toast(message)

                            //60 秒倒计时，结束后恢复按钮文字
                            activity.lifecycleScope.launch {

                                var time = 60

                                while (time > 0) {

                                    loginControllerView.verificationViewForLogin?.text =
                                        "${time}s"

                                    delay(1000)

                                    time--

                                }

                                loginControllerView.verificationViewForLogin?.text =
                                    activity.getString(R.string.bgas_get_verification_code)
                            }
                        }


                    }

                }

            }


        }


    }


}
