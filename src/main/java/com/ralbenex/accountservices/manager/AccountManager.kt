/*
 * Declares the account contract and supplies shared login helpers. Implementers hold the openID
 * and the tokens. bindPhone and loginWithToken read all three, send them to the third-party mobile
 * binding service, and route the reply through handleLoginResult, which stores session data before
 * turning the reply into a ResultModel.
 */
package com.ralbenex.accountservices.manager

import android.content.Intent
import androidx.activity.ComponentActivity
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.moudle.LoginModel
import com.ralbenex.accountservices.moudle.ResultModel
import account.services.user.LoginServices
import userinfo.UserInfoView

interface AccountManager {
    var openID: String?

    var tag: Int

    fun setAccessToken(accessToken: String?)

    fun getAccessToken(): String?

    fun getRefreshToken(): String?

    fun noop() {}

    suspend fun getUserInfo(): ResultModel?

    fun login(activity: ComponentActivity)

    fun logout()

    suspend fun quit(): ResultModel?

    fun setPhone(phone: String?)

    /**
     * If the openID, access token or refresh token is null, this returns ResultModel.empty()
     * without sending any request. msgCode reaches the private overload as its code parameter by
     * position.
     */
    suspend fun bindPhone(phone: String?, msgCode: String?): ResultModel? {
        val openID = this.openID
        if (openID != null) {
            val accessToken = getAccessToken()
            if (accessToken != null) {
                val refreshToken = getRefreshToken()
                if (refreshToken != null) {
                    return this.bindPhone(
                        openID,
                        accessToken,
                        refreshToken,
                        phone,
                        msgCode,
                        agreementTitle = AccountConfig.instance.qqConfig?.agreementTitle
                    )
                }
            }
        }
        return ResultModel.empty()
    }

    /**
     * Uses the same null checks as bindPhone, but sends only mToken, which the service receives as
     * passwordVal, and leaves phone and code null.
     */
    suspend fun loginWithToken(mToken: String?): ResultModel? {
        val openID = this.openID
        if (openID != null) {
            val accessToken = getAccessToken()
            if (accessToken != null) {
                val refreshToken = getRefreshToken()
                if (refreshToken != null) {
                    return this.bindPhone(
                        openID,
                        accessToken,
                        refreshToken,
                        mToken = mToken,
                        agreementTitle = AccountConfig.instance.qqConfig?.agreementTitle
                    )
                }
            }
        }
        return ResultModel.empty()
    }

    private suspend fun bindPhone(
        openID: String,
        accessToken: String,
        refreshToken: String,
        phone: String? = null,
        code: String? = null,
        mToken: String? = null,
        agreementTitle: String? = null
    ): ResultModel {
        val result = LoginServices.thirdBindMobile(
            openID,
            accessToken,
            refreshToken,
            mobileVal = phone,
            codeVal = code,
            passwordVal = mToken
        )
        return handleLoginResult(result)
    }

    /**
     * When the result or its data is null, nothing is saved. Otherwise the login data is stored,
     * and the openID is stored too if it is set. In both cases the result is converted.
     */
    fun handleLoginResult(result: LoginModel?): ResultModel {
        if (result?.data?.apply {
                with(UserInfoView.instance) {
                    saveLoginData(this@apply)
                    this@AccountManager.openID?.apply {
                        // Here this@apply is the openID string, the innermost apply receiver, not
                        // the login data.
                        saveOpenId(this@apply)
                    }
                }
            } == null) {
        }
        return ResultModel.fromLoginModel(result)
    }

    /**
     * By default this returns an empty result without any request.
     */
    suspend fun fetchVipInfo(): ResultModel? {
        return ResultModel.empty()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

}
