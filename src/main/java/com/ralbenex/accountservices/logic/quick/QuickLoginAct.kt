/*
 * Shows a privacy dialog when the activity is created and, once the user agrees, runs a platform
 * login through AccountManagerDispatcher, sets a result code and finishes. Declining only closes
 * the dialog and finishes. The companion builds a one-shot launcher on a given
 * ActivityResultRegistry that starts this activity, passes the single result to the caller's
 * callback and then unregisters itself. If an owner is given, the launcher is also unregistered
 * when that owner is destroyed.
 */
package com.ralbenex.accountservices.logic.quick

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.manager.AccountManagerDispatcher
import com.ralbenex.commonbase.base.act.BaseActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import logger.AppLogger
import userinfo.UserInfoView

class QuickLoginAct : BaseActivity() {
    override fun getLayoutResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called first, so the activity is attached before the agree button can start any
        // dispatcher call below.
        AccountManagerDispatcher.getInstance().attachActivity(this)
        val dialog = LoginPrivacyDialog(this).apply {
            noAgreeClick = {
                dismiss()
                finish()
            }
            agreeClick = {
                lifecycleScope.launch {
                    showLoad(true)
                    val result = AccountManagerDispatcher.getInstance().fetchUserInfo()
                    // No platform login answered: close the loader and the dialog and finish with
                    // no result.
                    result ?: run {
                        hideLoad()
                        dismiss()
                        finish()
                        return@launch
                    }
                    hideLoad()
                    AppLogger.e("test", "login result: ${result.code}")
                    // Every code except "1035" ends here: success sets RESULT_LOGGED_IN, and
                    // failure finishes without calling setResult, which leaves the default
                    // cancelled result.
                    if (result.code != "1035") {
                        if (result.ifSuccess) {
                            setResult(AccountManagerDispatcher.RESULT_LOGGED_IN)
                            dismiss()
                            finish()
                        } else {
                            dismiss()
                            finish()
                        }
                        return@launch
                    }
                    // For code "1035" with no stored user info, the caller is told to bind a phone
                    // instead of a bind being attempted here.
                    if (UserInfoView.getUserInfo() == null) {
                        setResult(AccountManagerDispatcher.RESULT_BIND_PHONE_NEEDED)
                        dismiss()
                        finish()
                        return@launch
                    }

                    // The bind call takes tag 1 (Xiaomi) on a Xiaomi channel, otherwise 0 (Huawei).
                    val tag = if (AccountConfig.getInstance().agreementConfig.isXiaomiChannel()) {
                        1
                    } else {
                        0
                    }
                    // A null or failed bind finishes without setting a result, just like a failed
                    // login.
                    val bindResult = AccountManagerDispatcher.getInstance().bindThirdPart(tag)
                    if (bindResult?.ifSuccess == true) {
                        setResult(AccountManagerDispatcher.RESULT_LOGGED_IN)
                    }
                    dismiss()
                    finish()
                }
            }
        }
        dialog.show()
    }


    override fun initUi() {

    }

    companion object {
        /**
         * Shared by every call in the process, so each registration gets its own key, for example
         * "activity_rq#quick_login0", then "activity_rq#quick_login1".
         */
        private val nextKey = AtomicInteger()

        fun getQuickActivityResultLauncher(
            context: Context,
            owner: LifecycleOwner? = null,
            activityResultRegistry: ActivityResultRegistry,
            activityResultCallback: ActivityResultCallback<ActivityResult>
        ): ActivityResultLauncher<Intent> {
            // Shared with the result callback, which is written before the launcher exists, so that
            // it can unregister the launcher it belongs to.
            var launcher: ActivityResultLauncher<Intent>? = null
            // Set by the result callback, so that onDestroy does not unregister a launcher a
            // second time.
            var isUnregister = false
            // Only added when an owner is given; without one, the launcher is unregistered only
            // after a result arrives.
            owner?.lifecycle?.addObserver(object: DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    if (!isUnregister) {
                        launcher?.unregister()
                    }
                    owner.lifecycle.removeObserver(this)
                }

            })

            launcher = activityResultRegistry.register(
                "activity_rq#quick_login" + nextKey.getAndIncrement(),
                ActivityResultContracts.StartActivityForResult()
            ) {
                // The launcher is one-shot. After the first result it unregisters itself and
                // clears the variable.
                activityResultCallback.onActivityResult(it)
                launcher?.unregister()
                launcher = null
                isUnregister = true
            }
            // The activity is started inside this call, and the returned launcher is that same
            // registration.
            launcher?.launch(Intent(context, QuickLoginAct::class.java))
            return launcher!!
        }
    }

}
