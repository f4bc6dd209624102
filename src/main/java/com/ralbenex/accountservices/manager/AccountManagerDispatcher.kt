/*
 * Routes account operations either to an optional platform manager found through ServiceLoader or
 * to a NormalIAccountManager that handles everything else. One shared instance holds both. Tagged
 * calls go to the platform manager only when its tag equals the given tag, otherwise to
 * dataSource. Password, token, registration and SMS-code requests always go to dataSource, with
 * sendRequest turning each SMS request into a SmsCodeType string. Several flows pick their branch
 * from AccountConfig.allowTracking together with whether a platform manager was found.
 */
package com.ralbenex.accountservices.manager

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.annotation.StringDef
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.moudle.BindPhoneModel
import com.ralbenex.accountservices.moudle.BindStatusModel
import com.ralbenex.accountservices.moudle.ResultModel
import logger.AppLogger
import account.services.user.UserServices
import userinfo.UserInfoView
import java.util.ServiceLoader

/**
 * The private constructor means instances come only from getInstance.
 */
class AccountManagerDispatcher private constructor() {
    /**
     * Null when no provider was found, so each use goes through a null check or a safe call.
     */
    private var platform: VipAccountManager? = null
    /**
     * Created once in init and never reassigned, so it is always available, unlike platform.
     */
    private val dataSource: NormalIAccountManager

    companion object {
        const val RESULT_LOGGED_IN_NOT_MEMBER = 887
        const val RESULT_LOGGED_IN = 888
        const val RESULT_BIND_PHONE_NEEDED = 889

        @SuppressLint("StaticFieldLeak")
        private var instance: AccountManagerDispatcher? = null

        /**
         * The outer null check skips the lock once the instance exists. The inner check keeps two
         * threads that both saw null from each creating an instance.
         */
        fun getInstance(): AccountManagerDispatcher {
            if (instance == null) {
                synchronized(AccountManagerDispatcher::class.java) {
                    if (instance == null) {
                        instance = AccountManagerDispatcher()
                    }
                }
            }
            return instance!!
        }
    }

    init {
        // Providers are looked up with this class's own class loader.
        val loader: ServiceLoader<VipAccountManager> =
            ServiceLoader.load(VipAccountManager::class.java, AccountManagerDispatcher::class.java.classLoader)

        val services: List<VipAccountManager> = loader.toList()
        // Only the first provider is kept and any others are ignored. With no provider, platform
        // stays null and every call falls back to dataSource.
        platform = services.firstOrNull()
        dataSource = NormalIAccountManager()
    }

    /**
     * Platform login starts with the activity before dataSource is given the same activity.
     */
    fun attachActivity(activity: ComponentActivity) {
        platform?.login(activity)
        dataSource.attachActivity(activity)
    }

    /**
     * If no agent matches the tag, the result is dropped without any error.
     */
    fun onActivityResult(tag: Int, requestCode: Int, resultCode: Int, data: Intent?) {
        getAgentByTag(tag)?.onActivityResult(
            requestCode, resultCode, data
        )

    }

    /**
     * For example, if platform.tag is 3, tag 3 returns platform, while tag 5 goes to
     * dataSource.getManager(5), which may return null.
     */
    fun getAgentByTag(tag: Int): AccountManager? {
        return if (platform != null && platform!!.tag == tag) {
            platform
        } else {
            dataSource.getManager(tag)
        }
    }

    suspend fun login(tag: Int): ResultModel? {
        return if (platform != null && platform!!.tag == tag) {
            // A null user-info result becomes a fail result, so this branch never returns null,
            // though the dataSource branch may.
            platform!!.getUserInfo() ?: ResultModel.fail()
        } else {

            dataSource.login(tag)
        }

    }

    suspend fun login(account: String, password: String, area: String = "86"): ResultModel? {
        return dataSource.loginWithPassword(account, password, area)
    }

    suspend fun login(token: String): ResultModel? {
        return dataSource.loginWithAliOneKeyToken(token)
    }

    suspend fun loginWithVerificationCode(phone: String, code: String, area: String = "86"): ResultModel? {

        return dataSource.loginWithVerificationCode(phone, code, area)
    }

    suspend fun requestLoginCode(account: String, area: String = "86"): ResultModel? {
        // 发送验证码
        return sendRequest(account, SmsCodeType.LOGIN, area)
    }

    suspend fun requestResetPasswordCode(account: String, area: String = "86"): ResultModel? {
        // 发送验证码
        return sendRequest(account, SmsCodeType.RESET_PASSWORD, area)
    }

    suspend fun requestUpdatePhoneCode(account: String, area: String = "86"): ResultModel? {
        // 发送验证码
        return sendRequest(account, SmsCodeType.UPDATE_PHONE, area)
    }

    /**
     * Sends the same UPDATE_PHONE request as requestUpdatePhoneCode.
     */
    suspend fun sendUpdatePhoneCode(account: String, area: String = "86"): ResultModel? {
        // 发送验证码
        return sendRequest(account, SmsCodeType.UPDATE_PHONE, area)
    }

    suspend fun requestRegisterCode(account: String, area: String = "86"): ResultModel? {
        // 发送验证码
        return sendRequest(account, SmsCodeType.REGISTER, area)
    }

    suspend fun requestBindPhoneCode(account: String, area: String = "86"): ResultModel? {
        // 发送验证码
        return sendRequest(account, SmsCodeType.BIND_PHONE, area)
    }

    /**
     * Sends the same BIND_PHONE request as requestBindPhoneCode.
     */
    suspend fun sendBindPhoneCode(account: String, area: String = "86"): ResultModel? {
        // 发送验证码
        return sendRequest(account, SmsCodeType.BIND_PHONE, area)
    }

    suspend fun register(
        account: String, password: String, code: String, area: String = "86"
    ): ResultModel? {
        return dataSource.register(account, password, code, area)

    }

    suspend fun resetPassword(
        account: String, password: String, code: String, area: String
    ): ResultModel? {
        // 重置密码，只需调用接口，返回结果
        return dataSource.resetPassword(account, password, code, area)
    }

    suspend fun fetchUserInfo(): ResultModel? {
        // Returns null when there is no platform manager; dataSource is not consulted.
        return platform?.getUserInfo()
    }

    suspend fun getBindStatus(): BindStatusModel? {
        // Without a stored token this returns null and UserServices is never called.
        val token = UserInfoView.getToken() ?: return null
        return UserServices.getBindAccountStatus(token)
    }

    suspend fun bindThirdPart(tag: Int): ResultModel? {
        AppLogger.d("bindThirdPart!!! tag:" + tag)
        return if (platform != null && platform!!.tag == tag) {
            // A matching tag returns the platform's fetchVipStatus result, or a fail result when
            // that is null.
            platform?.fetchVipStatus() ?: ResultModel.fail()
        } else {
            dataSource.bindThirdPart(tag)
        }
    }

    fun disconnect() {
        // 调用第三方的登出操作
        platform?.logout()
    }

    suspend fun logout(): ResultModel {
        // 第三方登出
        // 系统服务器登出
        var plat = true
        // The platform step gates the server step. If the platform's fetchUserInfo is not
        // successful, plat becomes false and dataSource.logout is never called. With no platform,
        // plat stays true and the outcome depends only on dataSource.logout.
        if (platform != null) {  // 说明有第三方 才会调
            plat = (platform!!.fetchUserInfo() ?: ResultModel.fail()).ifSuccess
        }
        val sys = if (plat) {
            dataSource.logout().ifSuccess
        } else {
            false
        }

        // The first argument is "1" in every case. Only the message and the success flag depend on
        // plat and sys.
        return ResultModel(
            "1",
            (if ((plat and sys) == true) "退出登录成功" else "退出登录失败"),
            (plat && sys) == true
        )
    }

    suspend fun unregister(): ResultModel? {
        // The platform's quit runs whenever a platform exists, whichever branch follows.
        val r = platform?.quit()

        // With tracking allowed, the dataSource result is returned and the platform result r is
        // discarded.
        return if (AccountConfig.getInstance().allowTracking) {
            dataSource.unregister()
        } else {
            return r ?: ResultModel.fail()
        }
    }

    suspend fun updateBindPhone(
        area: String = "86", phone: String, code: String
    ): BindPhoneModel? {
        // Returns null without a stored token, before any request is made.
        val token = UserInfoView.getToken() ?: return null

        return UserServices.updateBindPhone(token, area, phone, code)
    }

    suspend fun updatePassword(
        account: String, oldPassword: String, newPassword: String
    ): ResultModel? {
        return dataSource.updatePassword(account, oldPassword, newPassword)

    }

    suspend fun silentLogin(tag: Int): ResultModel {
        // Returns the platform's logoutAndClear result, or a fail result when there is no platform
        // or it returns null.
        return platform?.logoutAndClear() ?: ResultModel.fail()
    }

    suspend fun syncAccount() {
        // dataSource.queryMemState runs when tracking is allowed or no platform exists. Otherwise
        // only the platform's fetchPayStatus runs.
        if (AccountConfig.getInstance().allowTracking || platform == null) {
            dataSource.queryMemState()
        } else {
            platform?.fetchPayStatus()
        }
    }

    suspend fun performRequest(
        tag: Int, account: String? = null, code: String? = null, token: String? = null
    ): ResultModel? {
        // A token takes precedence over account and code
        val agent = getAgentByTag(tag) ?: return ResultModel.fail()
        // An unknown tag yields a fail result rather than null. Without a token, bindPhone may
        // receive null account and code.
        return if (token != null) {
            agent.loginWithToken(token)
        } else {
            agent.bindPhone(account, code)
        }

    }

    suspend fun refreshAccount() {

        // Uses the same branch rule as syncAccount, with queryUserInfo and fetchRenewStatus
        // instead.
        if (AccountConfig.getInstance().allowTracking || platform == null) {
            dataSource.queryUserInfo()
        } else {
            platform?.fetchRenewStatus()
        }

    }

    suspend fun restoreMem(): ResultModel {
        // The run block executes only when platform is null or its fetchOrderResult returns null.
        // It calls dataSource.doNothing and then reports failure.
        return platform?.fetchOrderResult() ?: run {
            dataSource.doNothing()
            ResultModel.fail()
        }
    }

    fun getOpenId(): String? {
        // Null whenever no platform manager was loaded.
        return platform?.openID
    }
    // === private

    private suspend fun sendRequest(
        account: String, @SmsCodeType codeType: String, area: String = "86"
    ): ResultModel? {
        // 向服务器发送验证码
        return dataSource.getVerificationCode(
            account, codeType, area
        )
    }

    /**
     * SOURCE retention means this check applies only at lint and compile time. It limits
     * codeType to these constants and is not present at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        SmsCodeType.LOGIN,
        SmsCodeType.TYPE_2,
        SmsCodeType.RESET_PASSWORD,
        SmsCodeType.UPDATE_PHONE,
        SmsCodeType.REGISTER,
        SmsCodeType.BIND_PHONE
    )
    annotation class SmsCodeType {

        companion object {
            /**
             * These strings are the codeType values that sendRequest passes to
             * dataSource.getVerificationCode.
             */
            const val LOGIN: String = "1"
            const val TYPE_2: String = "2"
            const val RESET_PASSWORD: String = "3"
            const val UPDATE_PHONE: String = "4"
            const val REGISTER: String = "5"
            const val BIND_PHONE: String = "6"
        }
    }
}
