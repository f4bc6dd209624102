/*
 * Runs the phone-binding screen. The fragment is the view for a BindPhoneController: it gives the
 * controller the typed phone number, the code and the views the controller drives. A data-bound
 * AccountInputBean holds the input. The phone number is also kept in the activity-scoped
 * AccountViewModel. It is read back in onResume and saved in onStop, so it carries over between
 * fragments of the same activity.
 */
package com.ralbenex.accountservices.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.viewCtl.login.AliBindController
import com.ralbenex.accountservices.logic.viewCtl.login.BindPhoneController
import com.ralbenex.accountservices.logic.viewCtl.login.BindPhoneControllerView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasFragmentBindPhoneBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import model.AccountInputBean

class BindPhoneFragment : BaseDBFragment<BgasFragmentBindPhoneBinding>(), BindPhoneControllerView {
    override fun getBindView(): View = binding.bgasTvBind
    override fun getLayoutResId(): Int = R.layout.bgas_fragment_bind_phone

    /**
     * A null field is reported as an empty string, so the controller never sees null.
     */
    override val phoneNumber: String
        get() = accountInputBean.phoneNumber.get() ?: ""

    override val verificationCode: String
        get() = accountInputBean.verificationInput.get() ?: ""

    override fun getVerificationViewForBindPhone(): TextView = binding.bgasTvGetCode


    override fun openDataBind(): Boolean = true
    private lateinit var binding: BgasFragmentBindPhoneBinding
    private val accountViewModel: AccountViewModel by activityViewModels()
    private val accountInputBean = AccountInputBean()
    override fun initUi() {
        // initUi needs the data binding ready. A missing binding fails here at once rather than at
        // the first view access.
        binding = getBinding() ?: throw NullPointerException("binding is null")
        binding.setAccount(accountInputBean)
        val activity = activity as? BaseActivity
        // When the host is not a BaseActivity no controller is created, so this view is never
        // bound and the bind and code buttons get no handling.
        val controller = activity?.let { BindPhoneController(it, accountViewModel) }
        controller?.bind(this)
        // The listener does nothing, but setting it makes the root clickable. Taps on blank space
        // are then consumed here and do not reach views underneath.
        binding.clRoot.setOnClickListener {
        }
        binding.bgasIvOff.setOnClickListener {
            this@BindPhoneFragment.activity?.finish()
        }
        // The login that AliBindController starts runs only when reportEnabled is set in
        // AccountConfig.
        if (AccountConfig.instance.reportEnabled) {
            AliBindController().startAliLogin(
                requireActivity(),
                accountViewModel,
                R.mipmap.bgas_arrow_back
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // The shared value goes back into the bound field, which refreshes the input shown on
        // screen.
        accountInputBean.phoneNumber.set(accountViewModel.phoneNumberInput)
    }

    override fun onStop() {
        super.onStop()
        // A null field is stored as an empty string.
        accountViewModel.phoneNumberInput = accountInputBean.phoneNumber.get() ?: ""
    }

}
