/*
 * Stand-in for the platform login SDKs behind the account SDK's VipAccountManagerV2 slots (tag 0
 * Huawei account, 1 Xiaomi account, 2 QQ, 3 WeChat), which NormalIAccountManager loads with
 * ServiceLoader. None of these SDKs can run here: every call answers that the login is not
 * available on this device, so the screens fall back to password and SMS login.
 */
package stubs.login

import android.content.Intent
import androidx.activity.ComponentActivity
import com.ralbenex.accountservices.manager.VipAccountManagerV2
import com.ralbenex.accountservices.moudle.ResultModel

abstract class NotAvailableAccountManager(override var tag: Int, private val platform: String) : VipAccountManagerV2 {

    override var openID: String? = null

    private fun notAvailable() = ResultModel("-1", "${platform}登录在此设备上不可用", false)

    override fun setAccessToken(accessToken: String?) {}

    override fun getAccessToken(): String? = null

    override fun getRefreshToken(): String? = null

    override suspend fun getUserInfo(): ResultModel = notAvailable()

    override suspend fun fetchVipStatusV2(): ResultModel = notAvailable()

    override fun login(activity: ComponentActivity) {}

    override fun logout() {}

    override suspend fun quit(): ResultModel = notAvailable()

    override fun setPhone(phone: String?) {}

    override suspend fun bindPhone(phone: String?, msgCode: String?): ResultModel = notAvailable()

    override suspend fun loginWithToken(mToken: String?): ResultModel = notAvailable()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}

class HuaweiAccountManager : NotAvailableAccountManager(0, "华为帐号")

class XiaomiAccountManager : NotAvailableAccountManager(1, "小米帐号")

class QQAccountManager : NotAvailableAccountManager(2, "QQ")

class WechatAccountManager : NotAvailableAccountManager(3, "微信")
