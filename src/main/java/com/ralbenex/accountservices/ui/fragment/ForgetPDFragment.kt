/*
 * Runs the forgot-password screen. It binds an AccountInputBean to the layout, checks the phone
 * number before switching from the step-one panel to the step-two panel, and exposes its inputs
 * and views to ForgetPsdController through ForgetPsdControllerView. The phone number is shared
 * through the activity-scoped AccountViewModel: it is restored in onResume and saved in onStop.
 */
package com.ralbenex.accountservices.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import model.AccountInputBean
import com.ralbenex.accountservices.logic.viewCtl.login.ForgetPsdController
import com.ralbenex.accountservices.logic.viewCtl.login.ForgetPsdControllerView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFirstForgetPdBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import validator.PhoneNumberValidator

/**
 * 忘记密码
 */
class ForgetPDFragment : BaseDBFragment<BgasFragmentFirstForgetPdBinding>(), View.OnClickListener,
    ForgetPsdControllerView {

    /**
     * Scoped to the host activity, so other fragments in the same activity see the same
     * phoneNumberInput.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()
    private lateinit var binding: BgasFragmentFirstForgetPdBinding
    private val accountInputBean = AccountInputBean()

    override fun getLayoutResId() = R.layout.bgas_fragment_first_forget_pd

    override fun openDataBind() = true

    override fun initUi() {
        // Sets the lateinit binding, which onClick and the interface getters read, so this must
        // run before either is used.
        binding = getBinding() ?: throw NullPointerException("binding is null")
        binding.account = accountInputBean
        initListener()

        //mvc 控制
        ForgetPsdController(activity as? BaseActivity ?: return, accountViewModel).bindListeners(this)
    }

    private fun initListener() {
        binding.bgasTvPdNext.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bgas_tv_pd_next -> {
                // A null value becomes an empty string before validation.
                val mobile = accountInputBean.phoneNumber.get() ?: ""
                if (PhoneNumberValidator.isValid(mobile)) {
                    // Only switches the visible panel. No request is made here.
                    binding.bgasClStep1.visibility = View.GONE
                    binding.bgasClStep2.visibility = View.VISIBLE
                } else {
                    toast(R.string.bgas_require_correct_phone_number)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hard cast, so this throws if the host is not a LoginTemplateActivity.
        val loginActivity = activity as LoginTemplateActivity
        loginActivity.changeCloseIcon(false)
        loginActivity.hideThirdPartPanel()
        accountInputBean.phoneNumber.set(accountViewModel.phoneNumberInput)
    }

    override fun onStop() {
        super.onStop()
        // Stores null as an empty string, which onResume puts back into the bean.
        accountViewModel.phoneNumberInput = accountInputBean.phoneNumber.get() ?: ""
    }

    //ForgetPsdControllerView
    override val phoneNumber: String
        get() = accountInputBean.phoneNumber.get() ?: ""

    /**
     * These getters read the bean and binding each time they are called, so the controller always
     * gets the current input.
     */
    override val verificationViewForResetPSD: TextView
        get() = binding.bgasTvGetCode

    override val verificationCode: String
        get() = accountInputBean.verificationInput.get() ?: ""

    override val newPassword: String
        get() = accountInputBean.passwordInput.get() ?: ""

    override val resetView: View
        get() = binding.bgasTvPdConfirm

}
