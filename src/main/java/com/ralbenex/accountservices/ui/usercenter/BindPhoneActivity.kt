/*
 * Hosts BindPhoneFragment in the login layout after choosing which tag the activity-scoped
 * AccountViewModel starts on.
 */
package com.ralbenex.accountservices.ui.usercenter

import androidx.activity.viewModels

import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasActivityLoginBinding
import com.ralbenex.accountservices.ui.fragment.BindPhoneFragment
import com.ralbenex.commonbase.base.act.BaseDBActivity

class BindPhoneActivity : BaseDBActivity<BgasActivityLoginBinding>() {
    private val accountViewModel by viewModels<AccountViewModel>()
    override fun getLayoutResId(): Int {
        return R.layout.bgas_activity_login
    }

    override fun initUi() {
        // Tag 0 is chosen only when AccountConfig payTypes contains 0. For example, [1, 0] gives
        // 0, while [1] or an empty collection gives 1. The tag is set before start adds the
        // fragment.
        accountViewModel.currentTag = if (AccountConfig.instance.payTypes.contains(0)) 0 else 1
        start(R.id.bgas_fl_container, BindPhoneFragment(), false)
    }

    override fun openDataBind(): Boolean {
        return true
    }
}
