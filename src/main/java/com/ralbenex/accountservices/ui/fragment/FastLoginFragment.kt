/*
 * Runs the one-tap login screen and acts as the view for a FastLoginController. The controller
 * takes the login views and calls back startBindPhone or startNormalLogin. initUi first binds the
 * controller. It then picks the platform branding from AccountConfig payTypes, sets currentTag on
 * the activity-scoped AccountViewModel and wires the close button. Last, it sets up the agreement
 * view. The checkbox state lives in isUserAgreementChecked: user changes are written there, and an
 * observer pushes each value back into the view.
 */
package com.ralbenex.accountservices.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.view.AgreementView
import com.ralbenex.accountservices.logic.viewCtl.login.FastLoginController
import com.ralbenex.accountservices.logic.viewCtl.login.FastLoginControllerView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.R
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseFragment
import com.blankj.utilcode.util.AppUtils
import listener.AgreementViewListener

class FastLoginFragment : BaseFragment(), FastLoginControllerView {
    /**
     * requireView throws before the view exists or after it is destroyed. The controller can only
     * ask for these views while the fragment has its view.
     */
    override fun getLoginView(): View = requireView().findViewById(R.id.bags_ll_one_key_login)
    override fun getOtherLoginView(): View = requireView().findViewById(R.id.bgas_tv_other_login)

    private val accountViewModel: AccountViewModel by activityViewModels()

    override fun getLayoutResId(): Int = R.layout.bgas_fragment_fast

    override fun bindContent(inflater: LayoutInflater, viewGroup: ViewGroup?) {
    }

    override fun initUi() {
        val activity = activity as? BaseActivity
        val controller = activity?.let { FastLoginController(it, accountViewModel) }
        controller?.bind(this)
        // All the setup in this block is skipped when the view is null.
        view?.let { fragmentView->
            // Platform 0 shows the Huawei branding, platform 1 the Xiaomi branding
            val huaweiPay = AccountConfig.instance.payTypes.contains(
                0)
            val xiaomiPay = AccountConfig.instance.payTypes.contains(
                1)

            // The tag is 0 whenever 0 is configured. Any other set, including an empty one, gives
            // 1.
            accountViewModel.currentTag = if (huaweiPay) 0 else 1

            if (huaweiPay){
                fragmentView.findViewById<ImageView>(R.id.bgas_iv_platform_logo).setImageResource(R.mipmap.bgas_hw_logo)
                fragmentView.findViewById<TextView>(R.id.bgas_tv_fast_login).apply {
                    // The prefix goes in front of the label text taken from the layout.
                    text = "华为${text}"
                }
            }

            // With both 0 and 1 configured, this block runs after the Huawei one. The Xiaomi logo
            // replaces the Huawei logo, and the label gets both prefixes, Xiaomi first, while
            // currentTag stays 0.
            if (xiaomiPay){
                fragmentView.findViewById<ImageView>(R.id.bgas_iv_platform_logo).setImageResource(R.mipmap.bgas_ic_template_1_xm)
                fragmentView.findViewById<TextView>(R.id.bgas_tv_fast_login).apply {
                    text = "小米${text}"
                }
            }

            // A layout without this view skips the block. A null app icon returns from apply and
            // leaves the layout's own image.
            fragmentView.findViewById<ImageView>(R.id.bgas_iv_logo)?.apply {
                val drawable = AppUtils.getAppIcon()
                    ?: return@apply
                setImageDrawable(drawable)
            }
            fragmentView.findViewById<View>(R.id.bgas_iv_off)?.setOnClickListener {
                this@FastLoginFragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }


            // The fragment itself is the lifecycle owner. Together with onAgreeChanged, this keeps
            // the view and the view model in step in both directions.
            accountViewModel.isUserAgreementChecked.observe(this){
                fragmentView.findViewById<AgreementView>(R.id.bgas_tv_agreement).changeState(it)
            }
        }

        initAgreement()
    }

    override fun startBindPhone() {
        // Shows BindPhoneFragment in bgas_fl_container of the parent fragment manager.
        start(parentFragmentManager, R.id.bgas_fl_container, BindPhoneFragment())
    }

    private fun initAgreement() {
        view?.let { fragmentView ->
            fragmentView.findViewById<AgreementView>(R.id.bgas_tv_agreement).setAgreementViewListener(object : AgreementViewListener {
                override fun onUserAgreementClick() {
                    // The configured URL is handed to whatever app handles ACTION_VIEW.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AccountConfig.instance.getAgreementUrl()))
                    startActivity(intent)
                }

                override fun onAgreeChanged(checked: Boolean) {
                    accountViewModel.isUserAgreementChecked.value = checked
                }

                override fun getDrawableLeftOffRes(): Int = R.mipmap.bgas_btn_selection_off

                override fun getDrawableLeftOnRes(): Int = R.mipmap.bgas_btn_selection_on

                override fun onPrivacyPolicyClick() {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AccountConfig.instance.getPrivacyUrl()))
                    startActivity(intent)
                }
            })
        }
    }

    /**
     * The host must be a LoginTemplateActivity; the cast throws for any other activity.
     */
    override fun startNormalLogin() {
        (activity as LoginTemplateActivity).switchToNormalLogin()
    }
}
