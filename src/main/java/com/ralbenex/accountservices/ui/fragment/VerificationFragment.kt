/*
 * Phone verification-code login and registration screen that switches between the two modes in
 * place. initUi binds an input holder and an observable register flag to the layout. It then hands
 * the fragment, as both controller views, to a LoginController and a RegisterController. Those
 * controllers read the typed phone, code and password, the agreement flag and the action views
 * through the overridden properties below. The phone number is copied to the activity-scoped
 * AccountViewModel in onStop and restored in onResume, so it survives leaving and returning to
 * this screen.
 */
package com.ralbenex.accountservices.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import model.AccountInputBean
import com.ralbenex.accountservices.logic.viewCtl.login.LoginController
import com.ralbenex.accountservices.logic.viewCtl.login.LoginControllerView
import com.ralbenex.accountservices.logic.viewCtl.login.RegisterController
import com.ralbenex.accountservices.logic.viewCtl.login.RegisterControllerView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFristVerificationBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment

/**
 * des：手机验证码登陆以及注册
 */
class VerificationFragment : BaseDBFragment<BgasFragmentFristVerificationBinding>(), View.OnClickListener, LoginControllerView, RegisterControllerView {
    /**
     * Assigned only in initUi, so every binding access before initUi throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BgasFragmentFristVerificationBinding
    override fun openDataBind() = true
    override fun getLayoutResId() = R.layout.bgas_fragment_frist_verification
    /**
     * Scoped to the host activity, so the saved phone number and the agreement checkbox state
     * outlive this fragment instance.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()
    /**
     * Bound into the layout; starts false, meaning the screen opens in login mode.
     */
    private var registerMode = ObservableBoolean(false)
    private val accountInputBean = AccountInputBean()
    override fun initUi() {
        // A null binding fails immediately rather than leaving the lateinit field unset.
        binding = getBinding() ?: throw NullPointerException("binding is null")
        binding.account = accountInputBean
        binding.registerMode = registerMode

        initListener()
        // Controllers are only created when the host is a BaseActivity; otherwise the login and
        // register buttons get no controller behaviour.
        val baseActivity = activity as? BaseActivity
        if (baseActivity != null) {
            LoginController(baseActivity, accountViewModel).bindView(this)
            RegisterController(baseActivity, accountViewModel).bindView(this)
        }
    }

    private fun initListener() {
        binding.bgasTvRegister.setOnClickListener(this)
        binding.bgasTvLoginPassword.setOnClickListener(this)
        binding.bgasTvLoginMode.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bgas_tv_register -> {
                // Register mode shows the register button and its own get-code view and hides the
                // login ones, so each controller drives a separate code view.
                registerMode.set(true)
                binding.bgasBtnRegister.visibility = View.VISIBLE
                binding.bgasBtnLogin.visibility = View.GONE

                binding.bgasTvGetCodeRegister.visibility = View.VISIBLE
                binding.bgasTvGetCode.visibility = View.GONE
                // 隐藏第三方登录
                (activity as LoginTemplateActivity).hideThirdPartPanel()
            }

            R.id.bgas_tv_login_mode -> {
                // Reverses the register branch exactly, restoring the login button, login get-code
                // view and third-party panel.
                registerMode.set(false)
                binding.bgasBtnRegister.visibility = View.GONE
                binding.bgasBtnLogin.visibility = View.VISIBLE

                binding.bgasTvGetCodeRegister.visibility = View.GONE
                binding.bgasTvGetCode.visibility = View.VISIBLE
                // 显示第三方登录
                (activity as LoginTemplateActivity).showThirdPartPanel()
            }

            R.id.bgas_tv_login_password -> {
                // Opens PasswordLoginFragment in the bgas_fl_top_part_container container through
                // the parent fragment manager.
                start(
                    parentFragmentManager,
                    R.id.bgas_fl_top_part_container, PasswordLoginFragment()
                )
            }
        }
    }

    override val registerView: View
        get() = binding.bgasBtnRegister
    override val loginButtonView: View
        get() = binding.bgasBtnLogin

    /**
     * A LiveData holding null counts as not agreed.
     */
    override fun getIsUserAgree(): Boolean =
        accountViewModel.isUserAgreementChecked.value ?: false

    override fun setIsUserAgree(userAgree: Boolean) {
        accountViewModel.isUserAgreementChecked.value = userAgree
    }

    /**
     * Reads the same passwordInput field as loginPassword, so both controllers see one password
     * value.
     */
    override val password: String
        get() = accountInputBean.passwordInput.get() ?: ""
    override val phoneNumber: String
        get() = accountInputBean.phoneNumber.get() ?: ""
    override val verificationCode: String
        get() = accountInputBean.verificationInput.get() ?: ""

    override val loginPassword: String
        get() = accountInputBean.passwordInput.get() ?: ""
    /**
     * Fixed at false for this fragment whichever mode the user picks.
     */
    override val loginMode: Boolean
        get() = false

    override val verificationViewForLogin: TextView
        get() = binding.bgasTvGetCode
    override val verificationViewForRegister: TextView
        get() = binding.bgasTvGetCodeRegister


    override fun onResume() {
        super.onResume()
        (activity as LoginTemplateActivity).changeCloseIcon(true)
        // Restores the number saved in onStop, e.g. "13800000000" typed here survives a trip to
        // the password screen and back.
        accountInputBean.phoneNumber.set(accountViewModel.phoneNumberInput)
    }

    override fun onStop() {
        super.onStop()
        // A null field is stored as an empty string, so onResume never sets null.
        accountViewModel.phoneNumberInput = accountInputBean.phoneNumber.get() ?: ""
    }
}
