/*
 * Binds a UserInfoView to the account session. init stores the views, wires the click handlers,
 * hides the identity views in simple mode and fills the texts from UserSession. It then starts a
 * coroutine in the activity's lifecycle scope. While the activity is resumed, that coroutine asks
 * AccountViewModel for fresh user info and VIP status and redraws the matching texts in the
 * callbacks. init must run first, because both update methods read the lateinit userInfoView.
 */
package com.ralbenex.accountservices.logic.viewCtl.usercenter

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.openSettings
import com.ralbenex.accountservices.logic.startLoginActivity
import com.ralbenex.accountservices.logic.startMemFromSource
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import userinfo.UserInfoView as UserSession
import kotlinx.coroutines.launch

class UserInfoViewController(
    val activity: ComponentActivity,
    val accountViewModel: AccountViewModel
) {

    private val lifecycleScope: LifecycleCoroutineScope by lazy { activity.lifecycleScope }
    private lateinit var userInfoView: UserInfoView
    /**
     * Read once at construction. When true, the identity views are hidden and updateLoginTexts
     * does nothing, while the VIP texts still update.
     */
    val isSimpleMode: Boolean = AccountConfig.instance.purchaseConfig.hasMode64()

    fun init(userInfoView: UserInfoView) {
        this.userInfoView = userInfoView
        // Simple layouts get no user-center handlers on the contact or name views.
        if (!userInfoView.isSimpleLayout) {
            userInfoView.contactView.setOnClickListener {
                openUserCenter()
            }
            userInfoView.nameClickView?.setOnClickListener {
                openUserCenter()
            }
        }
        userInfoView.loginView?.setOnClickListener {
            // Taps that BaseActivity.isFastClick flags are dropped before any navigation.
            if (BaseActivity.isFastClick) {
                return@setOnClickListener
            }
            // A null or empty token counts as logged out, so the tap starts login; otherwise the
            // tap opens settings.
            if (UserSession.getToken().isNullOrEmpty()) {
                // With checkUpdate set, exceptions from the launch propagate; otherwise they are
                // caught and only printed.
                if (AccountConfig.instance.checkUpdate) activity.startLoginActivity()
                else {
                    try {
                        activity.startLoginActivity()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                if (AccountConfig.instance.checkUpdate) {
                    activity.openSettings()
                } else {
                    try {
                        activity.openSettings()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Nothing in this class sets these views back to visible.
        if (isSimpleMode) {
            userInfoView.nameView.visibility = View.GONE
            userInfoView.uidView.visibility = View.GONE
            userInfoView.arrowView?.visibility = View.GONE
            userInfoView.loginView?.visibility = View.GONE
        }

        // Fills the texts from the current session values before the queries below have returned.
        updateLoginTexts()
        updateVipTexts()

        // Refresh user info and VIP status every time the activity is resumed
        lifecycleScope.launch {
            // The block starts each time the activity reaches RESUMED and is cancelled when it
            // leaves that state. The enclosing launch stays suspended here until the lifecycle
            // ends.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each callback redraws only its own group of texts, so the two queries can finish
                // in either order.
                accountViewModel.queryUserInfo {
                    updateLoginTexts()
                }
                accountViewModel.queryVIPStatus {
                    updateVipTexts()
                }
            }
        }
    }

    private fun updateLoginTexts() {
        if (isSimpleMode) {
            return
        }
        // Example: with a token present, an empty userName and userId "42", the name shows the
        // not-logged-in string and the uid shows "uid: 42".
        if (UserSession.getToken().isNullOrEmpty()) {
            userInfoView.nameView.text = activity.getString(R.string.bgas_no_login)
            userInfoView.uidView.text = activity.getString(R.string.bgas_please_login)
        } else {
            if (!UserSession.userName.isNullOrEmpty()) {
                userInfoView.nameView.text = UserSession.userName
            } else {
                userInfoView.nameView.text = activity.getString(R.string.bgas_no_login)
            }

            if (!UserSession.userId.isNullOrEmpty()) {
                userInfoView.uidView.text = "uid: " + UserSession.userId
            } else {
                // The uid is blank rather than a prompt, because a token exists.
                userInfoView.uidView.text = ""
            }
        }
    }

    private fun updateVipTexts() {
        // The values are assigned exactly as UserSession returns them, with no fallback text.
        userInfoView.titleView.text = UserSession.vipTitle
        userInfoView.companyView.text = UserSession.companyLabel
        userInfoView.contactView.text = UserSession.contactLabel
    }

    private fun openUserCenter() {
        if (BaseActivity.isFastClick) {
            return
        }
        // Uses the same checkUpdate split as the login handler, passing a fixed source label.
        if (AccountConfig.instance.checkUpdate) activity.startMemFromSource("个人中心")
        else {
            try {
                activity.startMemFromSource("个人中心")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
