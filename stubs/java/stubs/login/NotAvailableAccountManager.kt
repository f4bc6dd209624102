/*
 * Stand-in for the platform login SDKs behind the account SDK's VipAccountManagerV2 slots (tag 0
 * Huawei account, 1 Xiaomi account, 2 QQ, 3 WeChat), which NormalIAccountManager loads with
 * ServiceLoader. None of these SDKs can run here: no platform account is signed in on this device,
 * so every call answers that the login is not available and the screens fall back to password and
 * SMS login. Only what the SDK's sign-in would hand the manager (openID, access token and refresh
 * token, through AccountManager's own setters; a test's own call) makes it log in to the account
 * server as that third-party account and bind a phone to it.
 */
package stubs.login

import account.services.user.LoginServices
import android.content.Intent
import androidx.activity.ComponentActivity
import com.ralbenex.accountservices.manager.VipAccountManagerV2
import com.ralbenex.accountservices.moudle.ResultModel

abstract class NotAvailableAccountManager(override var tag: Int, private val platform: String) : VipAccountManagerV2 {

    override var openID: String? = null
    private var accessToken: String? = null
    private var refreshToken: String? = null

    private val signedIn get() = openID != null && accessToken != null && refreshToken != null

    private fun notAvailable() = ResultModel("-1", "${platform}登录在此设备上不可用", false)

    override fun setAccessToken(accessToken: String?) {
        this.accessToken = accessToken
    }

    override fun getAccessToken(): String? = accessToken

    override fun getRefreshToken(): String? = refreshToken

    override suspend fun getUserInfo(): ResultModel =
        if (signedIn) handleLoginResult(LoginServices.loginWithThirdAuthorization(openID!!, accessToken!!, refreshToken!!))
        else notAvailable()

    override suspend fun fetchVipStatusV2(): ResultModel = notAvailable()

    override fun login(activity: ComponentActivity) {}

    override fun logout() {}

    override suspend fun quit(): ResultModel = notAvailable()

    /** Kept as the refresh token, as AbstractLoginManager keeps it. */
    override fun setPhone(phone: String?) {
        refreshToken = phone
    }

    override suspend fun bindPhone(phone: String?, msgCode: String?): ResultModel? =
        if (signedIn) super.bindPhone(phone, msgCode) else notAvailable()

    override suspend fun loginWithToken(mToken: String?): ResultModel? =
        if (signedIn) super.loginWithToken(mToken) else notAvailable()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}

class HuaweiAccountManager : NotAvailableAccountManager(0, "华为帐号")

class XiaomiAccountManager : NotAvailableAccountManager(1, "小米帐号")

class QQAccountManager : NotAvailableAccountManager(2, "QQ")

class WechatAccountManager : NotAvailableAccountManager(3, "微信")
