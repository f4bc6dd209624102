/*
 * Shows a loader, refreshes VIP status, then sets result 888 when UserInfoView.subID is non-empty
 * or 887 otherwise, and finishes the activity.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import userinfo.UserInfoView

fun BaseActivity.accountOperationFinish(accountViewModel: AccountViewModel) {
    showLoad(true, 0L)
    accountViewModel.queryVIPStatus {
        hideLoad()

        if (UserInfoView.subID?.isNotEmpty() == true) {
            setResult(888)
        } else {
            setResult(887)
        }

        this.finish()
    }
}
