/*
 * Runs a one-key login through an IAli service found by ServiceLoader and then finishes the
 * account flow. initLogin builds an AliAccountConfig, or reuses one given by setAliAccountConfig,
 * and stores it in AccountConfig. It then binds each loaded service to the activity and starts
 * login. A token from the login listener goes to AccountViewModel.loginWithToken. Icons in the
 * custom layout start AccountViewModel.login instead, after a confirm dialog. The aliService field
 * is read by the click handlers, the listeners and handleActivityResult, so those only reach a
 * service once initLogin has run.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.view.dialog.ToOtherAppDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.manager.AliAccountConfig
import com.ralbenex.accountservices.manager.IAli
import com.ralbenex.accountservices.manager.ViewClickListener
import com.ralbenex.commonbase.base.act.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.ralbenex.commonbase.utils.ToastUtils2
import java.util.ServiceLoader

class AliLoginController {

    private var aliAccountConfig: AliAccountConfig? = null
    private var customIconRetriever: LoginLogoSource? = null
    private var aliService: IAli? = null

    fun initLogin(
        activity: Activity,
        accountViewModel: AccountViewModel,
        backIconRes: Int,
        toBindPhone: () -> Unit
    ): AliLoginController {

        val config = AccountConfig.instance

        // A config passed to setAliAccountConfig is used as it is, so the delegate, privacy and
        // color setup below is skipped for it.
        val aliConfig = aliAccountConfig ?: AliAccountConfig().apply {
            setDelegate(
                R.layout.bgas_ali_one_key_login,
                object : ViewClickListener {
                    // Receives the inflated login layout root. Both the other-login button and the
                    // back icon only call startLogout and never finish the activity themselves.
                    override fun onClick(view: View) {
                        val llOther: LinearLayout = view.findViewById(R.id.bgas_ll_other)
                        initThirdPartPanel(
                            activity, llOther,
                            view.findViewById(R.id.bgas_tv_other_title),
                            accountViewModel,
                            toBindPhone
                        )

                        val btnPhone: TextView = view.findViewById(R.id.bgas_btn_other_login)
                        btnPhone.setOnClickListener { aliService?.startLogout() }

                        val ivBack = view.findViewById<ImageView>(R.id.bgas_iv_back)
                        ivBack.setImageResource(backIconRes)
                        ivBack.setOnClickListener { aliService?.startLogout() }
                    }
                }
            )

            // Each privacy entry shows the localized title inside 《》 brackets and links to the
            // matching URL from AccountConfig.
            setAppPrivacyOne(
                "《${activity.getString(R.string.bgas_setting_user_agreement_privacy)}》",
                config.getAgreementUrl()
            )
            setAppPrivacyTwo(
                "《${activity.getString(R.string.bgas_setting_privacy_policy)}》",
                config.getPrivacyUrl()
            )
            setAppPrivacyColors(Color.BLACK, activity.getColor(R.color.bgas_mem_bg))
        }

        config.aliConfig = aliConfig

        // Every IAli implementation found is bound and started. aliService ends up holding the
        // last one, and all later startLogout calls go to it.
        ServiceLoader.load(
            IAli::class.java, this.javaClass.classLoader
        ).iterator().forEach {
            it.bindActivity(activity)
            it.startLogin()

            aliService = it

            it.setLoginListener { code, ret ->
                ret ?: return@setLoginListener
                when (code) {
                    // The token login is attempted only when the result carries a non-null token.
                    // The toast shows msg whether or not the login succeeded.
                    1000 -> {
                        val token = ret.token
                        token ?: return@setLoginListener
                        accountViewModel.loginWithToken(token) { isSuccess, msg ->
                            ToastUtils2.showTextToast(activity, msg, 0)
                            if (isSuccess) {
                                aliService?.startLogout()
                                // A BaseActivity goes through accountOperationFinish, which
                                // queries VIP status and sets a result code. A plain Activity just
                                // finishes.
                                if (activity is BaseActivity) {
                                    activity.accountOperationFinish(accountViewModel)
                                } else {
                                    activity.finish()
                                }
                            }
                        }
                    }
                    // Codes 1002 and 2005 log out and close the screen. Any other code, or a null
                    // ret, is ignored.
                    1002,
                    2005 -> {
                        aliService?.startLogout()
                        activity.finish()
                    }
                }
            }
            it.setLogoutListener { code, ret ->
                ret ?: return@setLogoutListener
                // Code 1002 also closes the activity. Every other code only calls startLogout.
                if (code == 1002) {
                    aliService?.startLogout()
                    activity.finish()
                } else {
                    aliService?.startLogout()
                }
            }
        }

        return this
    }

    private fun initThirdPartPanel(
        activity: Activity, llOther: LinearLayout, tvOther: TextView,
        accountViewModel: AccountViewModel, toBindPhone: () -> Unit
    ) {

        val payTypes = AccountConfig.instance.payTypes
        // toSortedSet drops duplicates and sorts ascending, so payTypes [3, 0, 3] yields icons for
        // 0 then 3. Tags outside 0..3 get no icon, yet the title stays visible, so [5] shows a
        // title with no icons.
        val tags = payTypes.toSortedSet()
        if (tags.isNotEmpty()) {
            tags.forEach { tag ->
                getOtherLoginIcon(tag)?.let { iconId ->
                    ImageView(activity).apply {
                        setImageResource(iconId)
                        llOther.addView(this)
                        // setPadding takes pixels, so each icon gets 30 px on its left and right.
                        setPadding(30, 0, 30, 0)

                        setOnClickListener { view ->
                            onOtherLoginIconClick(accountViewModel, tag, view, activity, toBindPhone)
                        }
                    }
                }
            }
        } else {
            tvOther.visibility = View.GONE
        }
    }

    private fun onOtherLoginIconClick(
        accountViewModel: AccountViewModel,
        tag: Int,
        view: View,
        activity: Activity,
        toBindPhone: () -> Unit
    ) {
        // currentTag is set before the privacy check, so it changes even when the click only ends
        // in the warning toast.
        accountViewModel.currentTag = tag
        val ali = aliService

        // A null service counts as not checked and leads to the toast below.
        if (ali?.getIfPrivacyChecked() == true) {
            LogUtils.d("rust", "ali?.getIfPrivacyChecked() ${aliService?.getIfPrivacyChecked()} activity $activity")
            // The dialog is attached to the current top activity from ActivityUtils rather than
            // the passed activity.
            ToOtherAppDialog(ActivityUtils.getTopActivity()).setConfirmCallback {
                accountViewModel.login { isSuccess, msg, code ->
                    if (isSuccess) {
                        if (activity is BaseActivity) {
                            activity.accountOperationFinish(accountViewModel)
                        } else {
                            activity.finish()
                        }
                    } else {
                        // Only failure code "1035" logs out and hands over to toBindPhone. The
                        // toast after it runs for every outcome.
                        if (code == "1035") {
                            aliService?.startLogout()
                            toBindPhone.invoke()
                        }
                    }
                    ToastUtils2.showTextToast(activity, msg, 0)
                }
            }.show()
        } else {
            ToastUtils2.showTextToast(activity, "请同意隐私政策和用户协议", 0)
        }

    }

    /**
     * Tags 0..3 use the matching LoginLogoSource logo when one is set, or else a bundled mipmap.
     * Any other tag returns null and gets no icon.
     */
    private fun getOtherLoginIcon(tag: Int): Int? {
        return when (tag) {
            0 -> customIconRetriever?.hwLoginLogo ?: R.mipmap.bgas_ic_template_1_hw
            1 -> customIconRetriever?.xmLoginLogo ?: R.mipmap.bgas_ic_template_1_xm
            2 -> customIconRetriever?.qqLoginLogo ?: R.mipmap.bgas_ic_template_1_qq
            3 -> customIconRetriever?.wxLoginLogo ?: R.mipmap.bgas_ic_template_1_wx
            else -> null
        }
    }

    fun setAliAccountConfig(aliAccountConfig: AliAccountConfig) {
        this.aliAccountConfig = aliAccountConfig
    }

    fun setCustomIconRetriever(customIconRetriever: LoginLogoSource) {
        this.customIconRetriever = customIconRetriever
    }

    /**
     * Registers on the current aliService, so calling this before initLogin has no effect.
     */
    fun handleActivityResult(onActivityResult: (Int, Int, Intent?) -> Unit) {
        aliService?.setActivityResultListener(onActivityResult)
    }

}
