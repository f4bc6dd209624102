/*
 * Provides the logic module's IInit hooks: one starts an account refresh and sync, the other
 * checks for a newer app version. The update check keeps one UpdateDelegate, tied to the activity
 * it was last called with, and reuses it across calls. The check runs in that activity's
 * lifecycleScope on the IO dispatcher. Its result reaches the caller through the data callback,
 * while the return value only says whether this path handled the request.
 */
package com.ralbenex.accountservices.logic

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.interfaces.IInit
import com.ralbenex.accountservices.manager.AccountManagerDispatcher
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * AutoService generates the service registration, so a ServiceLoader lookup of IInit can find this
 * class.
 */
@com.google.auto.service.AutoService(IInit::class)
class LogicInit : IInit {

    /**
     * Only a ComponentActivity has a lifecycleScope, so other activities get no refresh. Sync runs
     * only after refresh has returned, inside the same coroutine.
     */
    override fun init(activity: Activity) {
        if (activity is ComponentActivity) {
            activity.lifecycleScope.launch {
                AccountManagerDispatcher.getInstance().refreshAccount()
                AccountManagerDispatcher.getInstance().syncAccount()
            }
        }
    }

    override fun init(context: Context) {

    }

    override fun needAgreePrivacyInit(application: Application?) {
    }

    /**
     * Holds the last delegate, so a running check can be detected across calls.
     */
    private var updateDelegate: UpdateDelegate? = null

    /**
     * Returns false when mode 16 is present, leaving the check to another path. Otherwise it
     * returns true, whether a check starts or one is already running.
     */
    override fun checkUpdateApp(activity: FragmentActivity, isShowDialog: Boolean, data: (Boolean) -> Unit): Boolean {
        val hasHw = AccountConfig.getInstance().purchaseConfig.hasMode16()

        if (hasHw) {
            logger.AppLogger.d("as has hw, so return goto hw check ")
            return false
        }

        logger.AppLogger.d("as check version ")

        if (updateDelegate?.activity != activity) {
            // Created for the activity passed in, and again when a later call comes from another one.
            updateDelegate = UpdateDelegate(activity)
        }

        // While this activity's check is running, no second check starts and data is not invoked for
        // this call.
        if (updateDelegate?.isChecking() == true) {
            return true
        }

        // The data callback and showUpdateDialog are invoked on the IO dispatcher, not the main
        // thread. The job is cancelled with the activity's lifecycle.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val checkAppInfoModel = updateDelegate?.checkAppInfo()

            if (checkAppInfoModel?.data != null && checkAppInfoModel.data?.isUpdate == 1) {

                // If lastVersion is missing, the version is 0, so the comparison below gives
                // false.
                val version = checkAppInfoModel.data?.lastVersion?.toInt() ?: 0

                // For example, lastVersion 120 against an installed version code of 118 reports
                // true. A version of 118 or lower reports false.
                if (version > AppUtils.getAppVersionCode()) {
                    data.invoke(true)
                    if (isShowDialog) {
                        updateDelegate?.showUpdateDialog(checkAppInfoModel)
                    }
                } else {
                    data.invoke(false)
                }
            } else {
                data.invoke(false)
            }
        }

        return true
    }

}
