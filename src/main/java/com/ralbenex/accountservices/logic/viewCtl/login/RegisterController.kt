/*
 * Wires the registration screen through bindView. The register button checks phone number,
 * verification code and password in that order, then registers, and on success logs in with the
 * same phone number and password. That request is held in a lambda and runs directly, or after the
 * user confirms the agreement dialog, which also sets the view's agreement flag. A second handler
 * requests a registration code and, on success, runs a 60-second countdown whose label also blocks
 * further requests. Results reach the user as toasts, and a successful login passes the view model
 * to accountOperationFinish.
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

class RegisterController {


    val activity: BaseActivity
    val accountViewModel: AccountViewModel

    var registerView: RegisterControllerView? = null

    constructor(
        activity: BaseActivity,
        accountViewModel: AccountViewModel

    ) {


        this.activity = activity
        this.accountViewModel = accountViewModel

    }


    fun bindView(registerControllerView: RegisterControllerView) {
        registerView = registerControllerView
        registerControllerView.registerView.setOnClickListener {

            val verificationCode = registerControllerView.verificationCode
            val phoneNumber = registerControllerView.phoneNumber
            val password = registerControllerView.password


            // Checks stop at the first failure, so each tap shows at most one toast. An invalid
            // phone number is reported before an empty code or password.
            if (!PhoneNumberValidator.isValid(phoneNumber)) {
                activity.toast(R.string.bgas_require_correct_phone_number)
                return@setOnClickListener
            }


            if (verificationCode.isEmpty()) {
                activity.toast(R.string.bgas_input_verification_code)

                return@setOnClickListener
            }


            if (password.isEmpty()) {
                activity.toast(R.string.bgas_input_password)

                return@setOnClickListener
            }


            //注册成功后使用账号密码自动登录
            val registerAndLogin = {

                this.activity.showLoading()
                accountViewModel.register(
                    phoneNumber,
                    password,
                    verificationCode
                ) { result, message ->


                    activity.hideLoad()

                    // A failed registration shows its message and stops. A successful one shows no
                    // registration message, only the login result below.
                    if (!result) {
                        activity.toast(message)
                    } else {
                        // The loader was already hidden above, so this login runs without it. On
                        // failure the user stays on the screen and sees only the message.
                        accountViewModel.loginWithPassword(
                            phoneNumber,
                            password
                        ) { result, message ->
                            activity.toast(message)


                            if (result) {
                                activity.accountOperationFinish(accountViewModel)
                            }

                        }
                    }


                }
            }

            // Cancelling the dialog sends nothing and leaves the flag false, so the next register
            // tap asks again.
            if (!registerControllerView.getIsUserAgree()) {
                val agreementTipDialog = AgreementTipDialog()
                agreementTipDialog.setAgreementListener(object : AgreementCallback{


                    override fun onConfirm() {



                        registerControllerView.setIsUserAgree(true)

                        registerAndLogin()



                    }

                    override fun onCancel() {

                    }
                })
                agreementTipDialog.show(activity.supportFragmentManager, "agreement")
            } else {


                registerAndLogin()


            }


        }


        //注册页面点击验证码
        registerControllerView.verificationViewForRegister.setOnClickListener {
            // The view's label acts as the countdown state: only the idle text starts a code
            // request.
            val text = (it as TextView).text


            if (text == activity.getString(R.string.bgas_get_verification_code)) {

                val phoneNumber = registerControllerView.phoneNumber

                if (!PhoneNumberValidator.isValid(phoneNumber)) {
                    activity.toast(R.string.bgas_require_correct_phone_number)
                    return@setOnClickListener
                } else {
                    activity.showLoading()

                    accountViewModel.getVerificationCodeForRegister(
                        phoneNumber
                    ) { result, message ->

                        activity.hideLoad()


                        // The message is toasted whether or not the code request succeeded.
                        activity.toast(message)
                        if (result) {

                            //60 秒倒计时，结束后恢复按钮文字
                            activity.lifecycleScope.launch {

                                // Counts from 60 down to 1 in one-second steps within the
                                // activity's lifecycleScope. The label reads "60s" through "1s"
                                // and returns to the idle text about 60 seconds after success. The
                                // scope cancels the countdown if the activity is destroyed.
                                var time = 60

                                while (time > 0) {

                                    registerControllerView.verificationViewForRegister.text =
                                        "${time}s"

                                    delay(1000)

                                    time--

                                }

                                registerControllerView.verificationViewForRegister.text =
                                    activity.getString(R.string.bgas_get_verification_code)
                            }
                        }


                    }

                }

            }

        }

    }


}
