/*
 * Runs the one-tap login after making sure the user has accepted the agreement, either because it
 * is already checked or because it is confirmed through a dialog. bind stores the view, and login
 * later uses that stored view to switch to phone binding when the server answers with code 1035.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.view.View
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.view.dialog.AgreementTipDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import common.AgreementCallback

class FastLoginController(val activity: BaseActivity, val accountViewModel: AccountViewModel) {

    /**
     * Set by bind and null until then; while it is null, the bind-phone redirect is skipped.
     */
    private var controllerView: FastLoginControllerView? = null

    private fun onLoginClick(view: View) {
        // A null value counts as unchecked, so the agreement dialog is shown.
        if (accountViewModel.isUserAgreementChecked.value == true) {
            login()
        } else {
            val agreementTipDialog = AgreementTipDialog()

            agreementTipDialog.setAgreementListener(object : AgreementCallback {
                override fun onConfirm() {
                    // The agreement is marked as accepted before logging in, so later clicks skip
                    // the dialog.
                    accountViewModel.isUserAgreementChecked.value = true
                    login()
                }

                // Cancelling leaves the agreement unchecked and does not log in.
                override fun onCancel() {}
            })

            agreementTipDialog.show(activity.supportFragmentManager, "agreement")
        }
    }

    private fun onOtherLoginClick(fastLoginControllerView: FastLoginControllerView, view: View) {
        fastLoginControllerView.startNormalLogin()
    }


    private fun login() {
        activity.showLoad()
        // Every result toasts the server message. A failure redirects only for code 1035, and a
        // success finishes the account operation.
        accountViewModel.login { success, message, code: String ->
            activity.toast(message)
            activity.hideLoad()

            if (!success) {
                // Code 1035: the account has to bind a phone number first
                if (code == "1035") {
                    controllerView?.startBindPhone()
                }
            } else {
                activity.accountOperationFinish(accountViewModel)
            }

        }
    }

    fun bind(fastLoginControllerView: FastLoginControllerView) {
        this.controllerView = fastLoginControllerView
        fastLoginControllerView.getLoginView().setOnClickListener {
            onLoginClick(it)
        }

        val otherLoginView = fastLoginControllerView.getOtherLoginView()

        if (otherLoginView != null) {
            // The setting is read, but the other login entry is hidden either way
            AccountConfig.getInstance().allowTracking
            otherLoginView.visibility = View.GONE

            otherLoginView.setOnClickListener {
                onOtherLoginClick(fastLoginControllerView, it)
            }


        }
    }

}
