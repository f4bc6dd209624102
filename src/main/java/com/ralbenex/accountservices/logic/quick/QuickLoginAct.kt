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
import kotlin.jvm.internal.Ref
import logger.AppLogger
import userinfo.UserInfoView

/**
 * Shows the privacy dialog on creation. Declining finishes with no result set. Agreeing fetches
 * user info and may bind; 888 marks success and 889 missing user info.
 */
class QuickLoginAct : BaseActivity() {
    override fun getLayoutResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountManagerDispatcher.getInstance().attachActivity(this)
        val d = LoginPrivacyDialog(this).apply {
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
                    // Only code "1035" goes on to the bind step. Any other code finishes here,
                    // with 888 set only when the fetch succeeded.
                    if (result.code != "1035") {
                        if (result.ifSuccess) {
                            setResult(888)
                            dismiss()
                            finish()
                        } else {
                            dismiss()
                            finish()
                        }
                        return@launch
                    }
                    if (UserInfoView.getUserInfo() == null) {
                        setResult(889)
                        dismiss()
                        finish()
                        return@launch
                    }

                    // The bind call takes 1 when binding is enabled in the agreement config,
                    // otherwise 0.
                    val r = if (AccountConfig.getInstance().agreementConfig.isXiaomiChannel()) {
                        1
                    } else {
                        0
                    }
                    val agreeRequestResult = AccountManagerDispatcher.getInstance().bindThirdPart(r)
                    // If binding fails, the activity finishes without calling setResult, so the
                    // caller gets the default canceled result.
                    if (agreeRequestResult?.ifSuccess == true) {
                        setResult(888)
                    }
                    dismiss()
                    finish()
                }
            }
        }
        d.show()
    }


    override fun initUi() {

    }

    companion object {
        private val nextKey = AtomicInteger()

        fun getQuickActivityResultLauncher(
            context: Context,
            owner: LifecycleOwner? = null,
            activityResultRegistry: ActivityResultRegistry,
            activityResultCallback: ActivityResultCallback<ActivityResult>
        ): ActivityResultLauncher<Intent> {
            // A holder lets the result callback, which is written before the launcher exists,
            // unregister the launcher it belongs to.
            val activityResult = Ref.ObjectRef<ActivityResultLauncher<Intent>>()
            var isUnregister = false
            owner?.lifecycle?.addObserver(object: DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Skips unregistering when the result callback already did it, so one launch
                    // is released once.
                    if (!isUnregister) {
                        activityResult.element?.unregister()
                    }
                    owner.lifecycle.removeObserver(this)
                }

            })

            activityResult.element = activityResultRegistry.register(
                "activity_rq#quick_login" + nextKey.getAndIncrement(),
                ActivityResultContracts.StartActivityForResult()
            ) {
                // The launcher is one-shot. After the first result it unregisters itself and
                // clears the holder.
                activityResultCallback.onActivityResult(it)
                activityResult.element?.unregister()
                activityResult.element = null
                isUnregister = true
            }
            activityResult.element?.launch(Intent(context, QuickLoginAct::class.java))
            return activityResult.element!!
        }
    }

}
