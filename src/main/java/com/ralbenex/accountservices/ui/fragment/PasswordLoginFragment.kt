/*
 * Shows the phone-and-password login screen and hands itself to LoginController, which reads the
 * inputs and login button through the LoginControllerView properties below. Typed values live in
 * an AccountInputBean bound to the layout. The phone number moves between this screen and the
 * other screens through the activity-scoped AccountViewModel: it is loaded in onResume and saved
 * in onStop. The forgot-password and code-login links open other fragments in the top container.
 */
package com.ralbenex.accountservices.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.logic.viewCtl.login.LoginController
import com.ralbenex.accountservices.logic.viewCtl.login.LoginControllerView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFristPasswordLoginBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import model.AccountInputBean

/**
 * 帐号密码登录
 */
class PasswordLoginFragment : BaseDBFragment<BgasFragmentFristPasswordLoginBinding>(), View.OnClickListener, LoginControllerView {

    /**
     * Set in initUi; every view-returning override reads it, so the controller must not query them
     * before initUi runs.
     */
    private lateinit var binding: BgasFragmentFristPasswordLoginBinding
    private val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * Bound to the layout in initUi; the getters below read its observable fields at call time.
     */
    private val accountInputBean = AccountInputBean()

    private fun initListener() {
        binding.bgasTvForgetPd.setOnClickListener(this)
        binding.bgasTvLoginVerificationCode.setOnClickListener(this)
    }


    override fun getLayoutResId(): Int = R.layout.bgas_fragment_frist_password_login

    override val loginButtonView: View
        get() = binding.bgasTvLogin

    /**
     * A null field is reported as an empty string rather than null.
     */
    override val phoneNumber: String
        get() = accountInputBean.phoneNumber.get() ?: ""

    /**
     * Always empty, because this screen has no code input.
     */
    override val verificationCode: String
        get() = ""

    override val loginPassword: String
        get() = accountInputBean.passwordInput.get() ?: ""

    override val loginMode: Boolean
        get() = true

    override fun initUi() {
        // Fails fast with NullPointerException if data binding produced no binding.
        binding = getBinding() ?: throw NullPointerException("binding is null")

        binding.setAccount(accountInputBean)

        initListener()

        (activity as? BaseActivity)?.let {
            // The controller is bound only when the host is a BaseActivity; otherwise nothing is
            // bound to this view.
            LoginController(it, accountViewModel).bindView(this)
        }
    }

    /**
     * Null because this screen has no send-code button.
     */
    override val verificationViewForLogin: TextView?
        get() = null

    override fun openDataBind(): Boolean = true

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bgas_tv_forget_pd -> {
                // Both links start a new fragment in the same top container through the parent
                // fragment manager.
                start(parentFragmentManager, R.id.bgas_fl_top_part_container, ForgetPDFragment())
            }

            R.id.bgas_tv_login_verification_code -> {
                start(parentFragmentManager, R.id.bgas_fl_top_part_container, VerificationFragment())
            }
        }
    }

    override fun onResume() {
        // The casts below are unchecked, so resuming under any host other than
        // LoginTemplateActivity throws ClassCastException.
        super.onResume()

        (activity as LoginTemplateActivity).changeCloseIcon(false)
        (activity as LoginTemplateActivity).showThirdPartPanel()

        // Runs on every resume, so a number typed on another screen shows up here.
        accountInputBean.phoneNumber.set(accountViewModel.phoneNumberInput)
    }

    override fun onStop() {
        super.onStop()

        // Saved on stop so the screen resumed next can restore it; null is stored as an empty
        // string.
        accountViewModel.phoneNumberInput = accountInputBean.phoneNumber.get() ?: ""
    }

    /**
     * An unset value counts as not agreed.
     */
    override fun getIsUserAgree(): Boolean = accountViewModel.isUserAgreementChecked.value ?: false

    override fun setIsUserAgree(status: Boolean) {
        accountViewModel.isUserAgreementChecked.value = status
    }
}
