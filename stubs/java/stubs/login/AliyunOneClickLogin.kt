/*
 * Stand-in for the Aliyun phone-number one-click login SDK behind the account SDK's IAli slot
 * (loaded with ServiceLoader by AliLoginController and AliBindController). The carrier
 * authentication cannot run here: startLogin opens no page and reports nothing, so the login
 * screen stays on its own password and SMS login.
 */
package stubs.login

import android.app.Activity
import android.content.Intent
import com.ralbenex.accountservices.manager.IAli
import com.ralbenex.accountservices.manager.TokenRetData

class AliyunOneClickLogin : IAli {

    override fun bindActivity(activity: Activity) {}

    override fun startLogin() {}

    override fun startLogout() {}

    override fun setActivityResultListener(listener: (requestCode: Int, resultCode: Int, intent: Intent?) -> Unit) {}

    override fun isLoggedIn(): Boolean = false

    override fun setLoginListener(callback: (requestCode: Int, tokenRetData: TokenRetData) -> Unit) {}

    override fun setLogoutListener(callback: (requestCode: Int, tokenRetData: TokenRetData) -> Unit) {}

    override fun getIfPrivacyChecked(): Boolean = false
}
