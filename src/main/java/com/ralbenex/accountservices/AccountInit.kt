/*
 * Sets default activity classes for the account module's UI when the privacy-gated init runs. Each
 * of the four slots (the settings activity, the login and bind-phone activities in the router, and
 * the user-setting activity) gets a built-in class only while it is still null. A class the app
 * registered before this call is therefore kept. Both init overloads are empty.
 */
package com.ralbenex.accountservices

import android.app.Activity
import android.app.Application
import android.content.Context
import logger.AppLogger
import com.google.auto.service.AutoService
import com.ralbenex.accountservices.interfaces.IInit
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.SettingActivity
import com.ralbenex.accountservices.ui.mem.MemActivity
import com.ralbenex.accountservices.ui.usercenter.BindPhoneActivity

/**
 * Registered as the IInit implementation through AutoService (META-INF/services), so it is found by service lookup
 * rather than constructed directly.
 */
@AutoService(IInit::class)
class AccountInit : IInit {
    override fun init(activity: Activity) {

    }

    /**
     * The null checks let a class set earlier win. A second call changes nothing, because every
     * slot is already filled after the first run.
     */
    override fun needAgreePrivacyInit(application: Application?) {
        AppLogger.d("UI Init")

        // UI
        if (AccountConfig.instance.settings.getActivity() == null) {
            AccountConfig.instance.settings.setActivity(MemActivity::class.java)
        }
        if (AccountConfig.instance.activityRouter.getLoginActivity() == null) {
            AccountConfig.instance.activityRouter.setLoginActivity(LoginTemplateActivity::class.java)
        }
        if (AccountConfig.instance.activityRouter.getBindPhoneActivity() == null) {
            AccountConfig.instance.activityRouter.setBindPhoneActivity(BindPhoneActivity::class.java)
        }
        if (AccountConfig.instance.userSettingConfig.getUserSettingActivity() == null) {
            AccountConfig.instance.userSettingConfig.setUserSettingActivity(SettingActivity::class.java)
        }
    }

    override fun init(context: Context) {

    }
}
