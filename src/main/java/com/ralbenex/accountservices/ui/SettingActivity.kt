/*
 * Account settings screen that shows which third-party accounts are bound, starts new bindings,
 * and offers phone change, account restore, unregistering, policy pages and sign-out. `initUi`
 * reads the stored token and `AccountConfig` to decide which rows to show. When tracking is
 * allowed, it also asks the view model for bind status and caches the reply in `bindStatusData`.
 * `onClick` sends every row to the matching view-model call, and the bind branches read the cached
 * status to skip accounts already bound. Unregistering is confirmed through `onConfirm`, and
 * activity results are passed on to the view model.
 */
package com.ralbenex.accountservices.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import userinfo.UserInfoView
import com.ralbenex.commonbase.utils.ToastUtils2
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.view.dialog.UnregisterWarningDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.moudle.BindStatusData
import com.ralbenex.accountservices.ui.databinding.BgasActivitySettingBinding
import com.ralbenex.accountservices.ui.fragment.UpdatePhoneFragment
import com.ralbenex.commonbase.base.act.BaseDBActivity
import common.DialogActionListener

/**
 * One click listener serves every row, and the class doubles as the dialog action listener whose
 * `onConfirm` performs the unregister.
 */
class SettingActivity : BaseDBActivity<BgasActivitySettingBinding>(), View.OnClickListener, DialogActionListener {
    private val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Stays null until `getBindStatus` succeeds; while null, each `?.isBindX != true` check is
     * true, so bind clicks go ahead. The bind callbacks below update only the labels, never this
     * field.
     */
    private var bindStatusData: BindStatusData? = null
    override fun openDataBind(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.bgas_activity_setting
    }

    override fun initUi() {
        // A null token becomes "", so a missing token and an empty one both count as logged out.
        val token = UserInfoView.getToken() ?: ""

        // 如果允许跟踪用户信息，显示绑定状态
        if (AccountConfig.instance.allowTracking) {
            // The reply arrives through a callback; only on success with data are the progress
            // bars swapped for status texts, so on failure the progress bars keep their state.
            accountViewModel.getBindStatus { success, data ->
                if (success && data != null) {
                    bindStatusData = data
                    // The change-phone row appears when any of the four third-party accounts is
                    // bound; for example, QQ bound alone is enough, while none bound hides it.
                    binding.bgasLlUpdatePhone.isVisible =
                        data.isBindHuawei || data.isBindQQ || data.isBindWechat || data.isBindXiaomi
                    binding.bgasPbHwBindStatus.isVisible = false
                    binding.bgasPbPhoneBindStatus.isVisible = false
                    binding.bgasPbQqBindStatus.isVisible = false
                    binding.bgasPbWxBindStatus.isVisible = false
                    binding.bgasPbXmBindStatus.isVisible = false
                    binding.bgasTvHwBindStatus.isVisible = true
                    binding.bgasTvQqBindStatus.isVisible = true
                    binding.bgasTvWxBindStatus.isVisible = true
                    binding.bgasTvXmBindStatus.isVisible = true
                    binding.bgasTvMobile.isVisible = true
                    binding.bgasTvHwBindStatus.text = getBindText(data.isBindHuawei)
                    binding.bgasTvQqBindStatus.text = getBindText(data.isBindQQ)
                    binding.bgasTvWxBindStatus.text = getBindText(data.isBindWechat)
                    binding.bgasTvXmBindStatus.text = getBindText(data.isBindXiaomi)
                    binding.bgasTvMobile.text = data.mobile
                }
            }
            // Binding rows are set up only with both tracking allowed and a token present.
            if (token.isNotEmpty()) {
                updateBindQqRow()
                updateBindWxRow()
                // Pay type 0 shows the `bgasLlBindHw` row and 1 shows the `bgasLlBindXm` row; if a
                // value is absent, the row is left as the layout defines it.
                if (AccountConfig.instance.payTypes.contains(0)) {
                    binding.bgasLlBindHw.isVisible = true
                }
                if (AccountConfig.instance.payTypes.contains(1)) {
                    binding.bgasLlBindXm.isVisible = true
                }
            }
        }

        // Runs after the tracking block, so its hides win over the QQ/WeChat visibility just set.
        if (token.isEmpty()) {
            noLogin()
        }
        // Listeners are attached on every path, including to rows that are hidden.
        initListener()
    }

    /**
     * Visibility follows only whether a QQ config is present, the same as setting it to `qqConfig
     * != null`.
     */
    private fun updateBindQqRow() {
        if (AccountConfig.instance.qqConfig == null) {
            binding.bgasLlBindQq.isVisible = false
        } else {
            binding.bgasLlBindQq.isVisible = true
        }
    }

    private fun updateBindWxRow() {
        if (AccountConfig.instance.wxConfig == null) {
            binding.bgasLlBindWx.isVisible = false
        } else {
            binding.bgasLlBindWx.isVisible = true
        }
    }

    /**
     * Maps a bound flag to the localized bound or unbound label; every status text uses it.
     */
    private fun getBindText(bind: Boolean): String {
        return if (bind) getString(R.string.bgas_bind) else getString(R.string.bgas_unbind)
    }

    private fun initListener() {
        binding.bgasLlBindHw.setOnClickListener(this)

        binding.bgasLlBindXm.setOnClickListener(this)

        binding.bgasLlBindQq.setOnClickListener(this)

        binding.bgasLlBindWx.setOnClickListener(this)

        binding.bgasLlUpdatePhone.setOnClickListener(this)

        binding.bgasLlUnregister.setOnClickListener(this)

        binding.bgasLlUserAgreement.setOnClickListener(this)

        binding.bgasLlPrivacyPolicy.setOnClickListener(this)

        binding.bgasTvSignOut.setOnClickListener(this)

        binding.bgasIvOff.setOnClickListener(this)
        binding.bgasLlPersonalInfo.setOnClickListener(this)
        binding.bgasLlThirdPart.setOnClickListener(this)
        // The restore row is looked up by id instead of through the binding.
        findViewById<View>(R.id.bgas_ll_restore_mem).setOnClickListener(this)
    }

    /**
     * Hides the rows that need a signed-in user; the Huawei and Xiaomi bind rows are not touched
     * here.
     */
    private fun noLogin() {
        binding.bgasLlBindQq.isVisible = false
        binding.bgasLlBindWx.isVisible = false
        binding.bgasLlUnregister.isVisible = false
        binding.bgasLlUpdatePhone.isVisible = false
        binding.bgasTvSignOut.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches this activity to the view model once per `onCreate`.
        accountViewModel.attach(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded without filtering on the request code; which codes matter is
        // up to the view model.
        accountViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        val id = v.id
        // Dispatches on view id; an id matching no branch does nothing.
        if (id == R.id.bgas_iv_off) {
            finish()
        } else if (id == R.id.bgas_ll_update_phone) {
            UpdatePhoneFragment().also {
                start(R.id.bgas_fl_container, it)
            }
        } else if (id == R.id.bgas_ll_restore_mem) {
            // the result of the restore is ignored
            accountViewModel.restoreMem { _, _ -> }
        } else if (id == R.id.bgas_ll_unregister) {
            // Dialog text: with tracking off it shows the Huawei text; with tracking on and pay
            // type 0 it shows the server variant; otherwise the dialog keeps its own content.
            UnregisterWarningDialog().also { dialog ->
                if (!AccountConfig.instance.allowTracking) {
                    val content = getString(R.string.bgas_unregister_content_hw)
                    dialog.changeDisplayContent(content)
                } else {
                    if (AccountConfig.instance.payTypes.contains(0)) {
                        val content = getString(R.string.bgas_unregister_content_hw_server)
                        dialog.changeDisplayContent(content)
                    }
                }

                dialog.show(supportFragmentManager, "UnregisterWarningDialog")
            }
        } else if (id == R.id.bgas_ll_bind_qq) {
            // A tap on a known-bound account is ignored; if the status never loaded, binding is
            // attempted.
            if (bindStatusData?.isBindQQ != true) {
                showLoad()
                accountViewModel.bindQQ { success, msg ->
                    hideLoad()
                    toast(msg)
                    // The label reflects only this attempt, so a failure shows the unbound text.
                    binding.bgasTvQqBindStatus.text = getBindText(success)
                }
                // This toast shows as soon as binding is launched, before the callback reports a
                // result.
                ToastUtils2.showTextToast(this@SettingActivity, "开始绑定QQ", Toast.LENGTH_SHORT)
            }
        } else if (id == R.id.bgas_ll_bind_hw) {
            // Same flow as QQ: skip if known bound, else show the loader, bind, then toast the
            // message and relabel.
            if (bindStatusData?.isBindHuawei != true) {
                showLoad()
                accountViewModel.bindHW { success, msg ->
                    hideLoad()
                    toast(msg)
                    binding.bgasTvHwBindStatus.text = getBindText(success)
                }
                ToastUtils2.showTextToast(this@SettingActivity, "开始绑定华为", Toast.LENGTH_SHORT)
            }
        } else if (id == R.id.bgas_ll_bind_xm) {
            // Same flow for Xiaomi, relabelling `bgasTvXmBindStatus` from the callback result.
            if (bindStatusData?.isBindXiaomi != true) {
                showLoad()
                accountViewModel.bindXM { success, msg ->
                    hideLoad()
                    toast(msg)
                    binding.bgasTvXmBindStatus.text = getBindText(success)
                }
                ToastUtils2.showTextToast(this@SettingActivity, "开始绑定小米", Toast.LENGTH_SHORT)
            }
        } else if (id == R.id.bgas_ll_bind_wx) {
            // Same flow for WeChat, relabelling `bgasTvWxBindStatus`.
            if (bindStatusData?.isBindWechat != true) {
                showLoad()
                accountViewModel.bindWechat { success, msg ->
                    hideLoad()
                    toast(msg)
                    binding.bgasTvWxBindStatus.text = getBindText(success)
                }
                ToastUtils2.showTextToast(this@SettingActivity, "开始绑定微信", Toast.LENGTH_SHORT)
            }
        } else if (id == R.id.bgas_ll_user_agreement) {
            val url = AccountConfig.instance.getAgreementUrl()
            // The configured URL is opened with a generic view intent, leaving the choice of app
            // to the system.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

        } else if (id == R.id.bgas_ll_privacy_policy) {
            val url = AccountConfig.instance.getPrivacyUrl()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

        } else if (id == R.id.bgas_ll_personal_info) {
            val url = AccountConfig.instance.getUserInfoUrl()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

        } else if (id == R.id.bgas_ll_third_part) {
            val url = AccountConfig.instance.getThirdSdkUrl()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else if (id == R.id.bgas_tv_sign_out) {
            // The message is shown whether logout succeeds or fails; only success closes the
            // screen.
            accountViewModel.logout { success, msg ->
                ToastUtils2.showTextToast(
                    this@SettingActivity, msg, Toast.LENGTH_SHORT
                )
                if (success) {
                    finish()
                }
            }
        }
    }

    /**
     * Cancelling takes no action and changes nothing here.
     */
    override fun onCancel() {
    }

    /**
     * Runs the unregister with a loader, shows the returned message, and closes the screen only on
     * success.
     */
    override fun onConfirm() {
        showLoad()
        accountViewModel.unregister { success, msg ->
            hideLoad()
            toast(msg)
            if (success) finish()
        }
    }
}
