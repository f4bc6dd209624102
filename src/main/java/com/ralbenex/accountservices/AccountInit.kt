package com.ralbenex.accountservices

import android.app.Activity
import android.app.Application
import android.content.Context
import logger.AppLogger
import serviceloader.ServiceImpl
import com.ralbenex.accountservices.interfaces.IInit
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.SettingActivity
import com.ralbenex.accountservices.ui.mem.MemActivity
import com.ralbenex.accountservices.ui.usercenter.BindPhoneActivity

/**
 * Registered as the IInit implementation through ServiceImpl, so it is found by service lookup
 * rather than constructed directly.
 */
@ServiceImpl(IInit::class)
class AccountInit : IInit {
    override fun init(activity: Activity) {

    }

    /**
     * Each default page is filled in only when its slot is still null, so pages the host set
     * before this call are kept.
     */
    override fun needAgreePrivacyInit(application: Application?) {
        AppLogger.d("UI Init")

        // UI
        if (AccountConfig.Instance.config.getMemActivity() == null) {
            AccountConfig.Instance.config.setMemActivity(MemActivity::class.java)
        }
        // createLoginIntent throws when this slot is null, so login cannot start until this
        // default or a host value is set.
        if (AccountConfig.Instance.trackingConfig.getLoginActivity() == null) {
            AccountConfig.Instance.trackingConfig.setLoginActivity(LoginTemplateActivity::class.java)
        }
        if (AccountConfig.Instance.trackingConfig.getBindPhoneActivity() == null) {
            AccountConfig.Instance.trackingConfig.setBindPhoneActivity(BindPhoneActivity::class.java)
        }
        if (AccountConfig.Instance.networkConfig.getUserSettingActivity() == null) {
            AccountConfig.Instance.networkConfig.setUserSettingActivity(SettingActivity::class.java)
        }
    }

    override fun init(context: Context) {

    }
}
