/*
 * Configures and starts a one-key phone-number binding flow through an IAli implementation found
 * with ServiceLoader. startAliLogin first stores a config on AccountConfig.instance.aliConfig:
 * either the one given through setAliConfig, or a default with its own layout, button text and two
 * privacy links. It then binds each loaded service to the activity, starts login and registers
 * listeners. A token returned with code 1000 goes to accountViewModel.bindPhone, while codes 1002
 * and 2005 close the activity.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.manager.AliAccountConfig
import com.ralbenex.accountservices.manager.IAli
import com.ralbenex.accountservices.manager.ViewClickListener
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.utils.ToastUtils2
import java.util.ServiceLoader

class AliBindController(
) {

    /**
     * Supplied through setAliConfig. When null, startAliLogin builds a default, and it is only
     * read at the start of that call.
     */
    private var aliConfig: AliAccountConfig? = null
    /**
     * Last service handled by the ServiceLoader loop. The click handlers and listeners call
     * startLogout on it, and these calls are skipped while it is null.
     */
    private var aliService: IAli? = null

    fun startAliLogin(activity: Activity, accountViewModel: AccountViewModel, backIconRes: Int) {
        // Stored on the shared singleton before any service's startLogin is called.
        AccountConfig.instance.aliConfig =
            aliConfig ?: AliAccountConfig().apply {
                setDelegate(
                    R.layout.bgas_ali_one_key_login,
                    object : ViewClickListener {
                        // Receives the inflated layout view. It hides the alternate-login section
                        // and reuses its button, so both that button and the back icon end the
                        // flow through startLogout.
                        override fun onClick(view: View) {
                            //弹窗界面操作
                            val llOther: LinearLayout = view.findViewById(R.id.bgas_ll_other)
                            llOther.visibility = View.GONE
                            val tvOtherTitle: TextView = view.findViewById(R.id.bgas_tv_other_title)
                            tvOtherTitle.visibility = View.GONE
                            val btnOtherLogin: TextView =
                                view.findViewById(R.id.bgas_btn_other_login)
                            btnOtherLogin.text = "绑定其他手机号码"
                            btnOtherLogin.setOnClickListener {
                                aliService?.startLogout()
                            }

                            val ivBack: ImageView = view.findViewById(R.id.bgas_iv_back)
                            // backIconRes replaces whatever image the layout declares.
                            ivBack.setImageResource(backIconRes)
                            ivBack.setOnClickListener { aliService?.startLogout() }
                        }
                    }
                )
                setLogBtnText("本机号码一键绑定")
                setAppPrivacyOne(
                    "《" + activity.getString(R.string.bgas_setting_user_agreement_privacy) + "》",
                    AccountConfig.instance.getAgreementUrl()
                )
                setAppPrivacyTwo(
                    "《" + activity.getString(R.string.bgas_setting_privacy_policy) + "》",
                    AccountConfig.instance.getPrivacyUrl()
                )
                setAppPrivacyColors(Color.BLACK, activity.getColor(R.color.bgas_mem_bg))
            }
        // Every implementation on this class's loader is bound, started and given listeners in
        // turn, but aliService keeps only the last one. With two implementations, the handlers of
        // the first call startLogout on the second. With none found, nothing starts and nothing is
        // reported.
        ServiceLoader.load(IAli::class.java, AliBindController::class.java.classLoader).forEach {
            it.bindActivity(activity)
            it.startLogin()
            aliService = it
            // A result with null tokenRetData is ignored whatever its code, and codes other than
            // 1000, 1002 and 2005 are ignored too.
            it.setLoginListener { code, tokenRetData ->
                tokenRetData?.let { data ->
                    when (code) {
                        // A null token does nothing. Otherwise the bindPhone message is toasted
                        // whether or not binding succeeded, and on failure the activity stays open
                        // without a logout.
                        1000 -> data.token?.let { token ->
                            accountViewModel.bindPhone(token) { success, msg ->
                                ToastUtils2.showTextToast(activity, msg, Toast.LENGTH_SHORT)
                                if (success) {
                                    // A BaseActivity gets accountOperationFinish with the view
                                    // model instead of a plain finish.
                                    if (activity is BaseActivity) activity.accountOperationFinish(
                                        accountViewModel
                                    )
                                    else activity.finish()
                                    aliService?.startLogout()
                                }
                            }
                        }
                        1002 -> {
                            activity.finish()
                            aliService?.startLogout()
                        }
                        2005 -> {
                            activity.finish()
                            aliService?.startLogout()
                        }
                    }
                }
            }
            // Null tokenRetData is ignored. Code 1002 also finishes the activity, and every other
            // code calls startLogout again.
            it.setLogoutListener { code, tokenRetData ->
                tokenRetData?.let {
                    when (code) {
                        1002 -> {
                            activity.finish()
                            aliService?.startLogout()
                        }
                        else -> {
                            aliService?.startLogout()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only takes effect for startAliLogin calls made after it.
     */
    fun setAliConfig(aliConfig: AliAccountConfig) {
        this.aliConfig = aliConfig
    }

}
