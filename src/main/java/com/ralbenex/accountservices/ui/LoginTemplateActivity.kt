/*
 * Hosts the account login screen: initUi picks which fragment fills the single container and, when
 * the config allows, sets up a third-party login that can lead to phone binding. One LoginFragment
 * instance is kept for the activity's lifetime, so the chained panel methods and
 * switchToNormalLogin all act on the same fragment. The view model is attached before the base
 * onCreate, gets every activity result, and is detached after onDestroy.
 */
package com.ralbenex.accountservices.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.viewCtl.login.AliLoginController
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.databinding.BgasActivityLoginBinding
import com.ralbenex.accountservices.ui.fragment.BindPhoneFragment
import com.ralbenex.accountservices.ui.fragment.FastLoginFragment
import com.ralbenex.accountservices.ui.fragment.LoginFragment
import com.ralbenex.commonbase.base.act.BaseDBActivity

class LoginTemplateActivity : BaseDBActivity<BgasActivityLoginBinding>() {

    private val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Created along with the activity, so the panel methods can be called on it before it is
     * shown.
     */
    private val loginFragment = LoginFragment()

    /**
     * Returns this so calls can be chained, e.g. hideThirdPartPanel().changeCloseIcon(false).
     */
    fun hideThirdPartPanel(): LoginTemplateActivity {
        loginFragment.hideThirdPartPanel()
        return this
    }

    fun showThirdPartPanel(): LoginTemplateActivity {
        loginFragment.showThirdPartPanel()
        return this
    }

    fun changeCloseIcon(show: Boolean): LoginTemplateActivity {
        loginFragment.changeCloseIcon(show)
        return this
    }

    override fun getLayoutResId() = R.layout.bgas_activity_login

    override fun openDataBind() = true

    override fun initUi() {
        // When logEnabled is true, FastLoginFragment is shown and the third-party setup below is
        // skipped, even if reportEnabled is also true.
        if (AccountConfig.instance.logEnabled) {
            start(R.id.bgas_fl_container, FastLoginFragment(), false)
        } else {
            start(R.id.bgas_fl_container, loginFragment, false)

            if (AccountConfig.instance.reportEnabled) {
                AliLoginController()
                    .initLogin(
                        this,
                        accountViewModel,
                        R.mipmap.bgas_arrow_back
                    ) {
                        // Runs when that login needs a phone: BindPhoneFragment goes into the same
                        // container through the login fragment's manager.
                        loginFragment.start(
                            loginFragment.parentFragmentManager,
                            R.id.bgas_fl_container,
                            BindPhoneFragment()
                        )
                    }
                    .handleActivityResult { requestCode, resultCode, data ->
                        accountViewModel.onActivityResult(requestCode, resultCode, data)
                    }
            }
        }

    }

    fun switchToNormalLogin() {
        // Puts the retained loginFragment into the container that initUi filled.
        start(R.id.bgas_fl_container, loginFragment, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Attached ahead of super.onCreate, so the model has its activity before any base-class
        // setup runs.
        accountViewModel.attach(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        accountViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached only after super.onDestroy has finished.
        accountViewModel.detach()
    }

}
