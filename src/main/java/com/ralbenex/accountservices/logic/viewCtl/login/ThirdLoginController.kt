/*
 * Builds the third-party login icon row and runs a login for the chosen provider. attachView
 * stores the view and fills the panel from AccountConfig.instance.payTypes, adding one ImageView
 * per known tag to the view's group. Tapping an icon needs the agreement flag on the view model;
 * if it is unset, an AgreementTipDialog asks first and sets the flag on confirm. A confirmed
 * ToOtherAppDialog then calls loginWithTag, which stores the tag on the view model and logs in.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.widget.ImageView
import common.AgreementCallback
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.view.dialog.AgreementTipDialog
import com.ralbenex.accountservices.logic.view.dialog.ToOtherAppDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity

class ThirdLoginController(
    val activity: BaseActivity,
    val accountViewModel: AccountViewModel
) {
    /**
     * Null until attachView. While it is null, panel calls are skipped and the default logos are
     * used.
     */
    private var thirdLoginView: ThirdLoginView? = null

    // 登录类型：0 华为，1 小米，2 QQ，3 微信
    fun getLoginLogoRes(tag: Int): Int? {
        // The view's own logo wins when it is non-null, otherwise the module default is used. Any
        // tag outside 0–3 returns null so the caller skips it; for example, tag 5 gets no icon.
        return when (tag) {
            0 -> thirdLoginView?.getHWLoginLogo() ?: R.mipmap.bgas_ic_template_1_hw
            1 -> thirdLoginView?.getXMLoginLogo() ?: R.mipmap.bgas_ic_template_1_xm
            2 -> thirdLoginView?.getQQLoginLogo() ?: R.mipmap.bgas_ic_template_1_qq
            3 -> thirdLoginView?.getWxLoginLogo() ?: R.mipmap.bgas_ic_template_1_wx
            else -> null
        }
    }

    fun attachView(thirdLoginControllerView: ThirdLoginView) {
        this.thirdLoginView = thirdLoginControllerView
        // The panel is built at once, so the view's group and logo getters must already be ready.
        initThirdPartPanel()
    }

    fun initThirdPartPanel() {
        // toSortedSet drops duplicate tags and orders icons by ascending tag, e.g. [3, 0, 3] shows
        // 0 then 3.
        val tags = AccountConfig.instance.payTypes.toSortedSet()
        tags.apply {
            // With no tags the panel is hidden and no icon is added.
            if (size <= 0) {
                thirdLoginView?.hideThirdPartLoginPanel()
            } else {
                thirdLoginView?.displayThirdPartLoginPanel()
                forEach { tag ->
                    val res = getLoginLogoRes(tag) ?: return@forEach
                    // When the view returns no group, no icon is created for this tag.
                    thirdLoginView?.getThirdPartLoginViewGroup()?.apply {
                        ImageView(activity).apply {
                            setImageResource(res)
                            addView(this)
                            // Padding is in raw pixels, 30 on the left and right.
                            setPadding(30, 0, 30, 0)
                            setOnClickListener {
                                // Only an exact true passes, so a null or false value goes through
                                // the agreement dialog.
                                if (accountViewModel.isUserAgreementChecked.value == true) {
                                    ToOtherAppDialog(activity).setConfirmCallback {
                                        loginWithTag(tag)
                                    }.show()
                                } else {
                                    val dialog = AgreementTipDialog()
                                    dialog.setAgreementListener(object : AgreementCallback {
                                        override fun onConfirm() {
                                            accountViewModel.isUserAgreementChecked.value = true
                                            // Uses the dialog's host activity, which is null once
                                            // the dialog is detached, and then no confirm dialog
                                            // appears.
                                            dialog.activity?.apply {
                                                ToOtherAppDialog(this).setConfirmCallback {
                                                    loginWithTag(tag)
                                                }.show()
                                            }
                                        }

                                        // Cancel leaves the flag unset and starts no login.
                                        override fun onCancel() {
                                        }
                                    })
                                    dialog.show(activity.supportFragmentManager, "agreement")
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * @功能: 三方登录
     */
    private fun loginWithTag(tag: Int) {
        activity.showLoad()
        // Set before login is called, because login itself is given no tag.
        accountViewModel.currentTag = tag
        accountViewModel.login { isSuccess, msg, code ->
            activity.hideLoad()
            // Success finishes the account operation, and code "1035" asks the view to start phone
            // binding. Other failures only show the message.
            if (isSuccess) {
                activity.accountOperationFinish(accountViewModel)
            } else if (code == "1035") {
                //跳转绑定手机界面
                thirdLoginView?.startBindPhone()
            }
            // The message is toasted in every case, success included.
            activity.toast(msg)
        }
    }

}
