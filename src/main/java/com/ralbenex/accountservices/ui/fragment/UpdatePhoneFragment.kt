/*
 * Shows the form for changing the bound phone number and hands itself to UpdatePhoneController.
 * The controller reads the phone number and code through the getters and uses the get-code and
 * bind views returned below. Typed values live in an AccountInputBean bound to the layout. The
 * phone number is shared with other screens through the activity-scoped AccountViewModel, loaded
 * on resume and saved on stop.
 */
package com.ralbenex.accountservices.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.logic.viewCtl.login.UpdatePhoneController
import com.ralbenex.accountservices.logic.viewCtl.login.UpdatePhoneControllerView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasFragmentUpdatePhoneBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import model.AccountInputBean

/**
 * 修改绑定手机号
 */
class UpdatePhoneFragment: BaseDBFragment<BgasFragmentUpdatePhoneBinding>(), UpdatePhoneControllerView {

    private lateinit var binding: BgasFragmentUpdatePhoneBinding
    private val accountViewModel: AccountViewModel by activityViewModels()

    private val accountInputBean = AccountInputBean()

    override fun getLayoutResId(): Int {
        return R.layout.bgas_fragment_update_phone
    }

    override fun openDataBind(): Boolean {
        return true
    }

    override fun initUi() {
        // requireNotNull throws IllegalArgumentException with this message if there is no binding.
        binding = requireNotNull(getBinding()) { "binding is null" }
        binding.setAccount(accountInputBean)

        (activity as? BaseActivity)?.let { act ->
            UpdatePhoneController(act, accountViewModel).bind(this)
        }

        // Closing goes through the back dispatcher, so registered back callbacks run just as they
        // do for a system back press.
        binding.bgasIvOff.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // Loads the shared number each time the screen resumes.
        accountInputBean.phoneNumber.set(accountViewModel.phoneNumberInput)
    }

    override fun onStop() {
        super.onStop()

        // A null field is stored as an empty string.
        accountViewModel.phoneNumberInput = accountInputBean.phoneNumber.get() ?: ""
    }

    override val phoneNumber: String
        get() = accountInputBean.phoneNumber.get() ?: ""

    /**
     * A null field is returned as an empty string.
     */
    override val verificationCode: String
        get() = accountInputBean.verificationInput.get() ?: ""

    /**
     * Reads the lateinit binding, so it is only valid after initUi.
     */
    override fun getVerificationViewForUpdate(): TextView {
        return binding.bgasTvGetCode
    }

    override fun getBindView(): View {
        return binding.bgasTvBind
    }

}
