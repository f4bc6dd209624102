/*
 * Keeps the access token, openID and refresh token in memory for one manager instance, and gives a
 * fallback for each VipAccountManager call shown here. Query calls such as fetchVipStatus,
 * fetchUserInfo, quit and logoutAndClear return ResultModel.defaultResult(). fetchOrderResult,
 * handleLoginResult, loginWithToken and bindPhone hand off to the interface's own bodies. login,
 * logout, onActivityResult and fetchRenewStatus do nothing, so subclasses override only what their
 * platform needs.
 */
package com.ralbenex.accountservices.manager

import android.content.Intent
import androidx.activity.ComponentActivity
import com.ralbenex.accountservices.moudle.LoginModel
import com.ralbenex.accountservices.moudle.ResultModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 登录管理的抽象基类，各方法提供默认实现
 */
abstract class AbstractLoginManager : VipAccountManager {
    /**
     * Null until setAccessToken is called; nothing here persists it.
     */
    private var token: String? = null
    override var openID: String? = null
    /** The refresh token; the platform managers hand it over through setPhone. */
    private var refreshToken: String? = null
    /**
     * Whatever is passed here, including null, is exactly what getRefreshToken returns next.
     */
    override fun setPhone(phone: String?) {
        this.refreshToken = phone
    }

    override fun getRefreshToken(): String? {
        return refreshToken
    }

    override fun getAccessToken(): String? {
        return token
    }

    override fun setAccessToken(accessToken: String?) {
        this.token = accessToken
    }

    /**
     * Unlike the fetch methods below, this uses VipAccountManager's default body rather than
     * defaultResult().
     */
    override suspend fun fetchOrderResult(): ResultModel? {
        return super.fetchOrderResult()
    }

    override fun handleLoginResult(model: LoginModel?): ResultModel {
        return super.handleLoginResult(model)
    }

    override suspend fun loginWithToken(accessToken: String?): ResultModel? {
        return super.loginWithToken(accessToken)
    }

    override suspend fun bindPhone(phone: String?, code: String?): ResultModel? {
        return super.bindPhone(phone, code)
    }

    override suspend fun fetchVipStatus(): ResultModel? {
        return ResultModel.defaultResult()
    }

    override fun logout() {
    }

    override fun login(activity: ComponentActivity) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override suspend fun fetchUserInfo(): ResultModel? {
        return ResultModel.defaultResult()
    }

    override suspend fun getUserInfo(): ResultModel? {
        return ResultModel.defaultResult()
    }

    override suspend fun fetchPayStatus(): ResultModel? {
        return ResultModel.defaultResult()
    }

    override suspend fun fetchRenewStatus() {
    }

    override suspend fun quit(): ResultModel? {
        return ResultModel.defaultResult()
    }

    override suspend fun logoutAndClear(): ResultModel? {
        return ResultModel.defaultResult()
    }

    /**
     * Lets SDK callbacks that fire late or twice skip resuming a continuation that is no longer
     * active, since a second resume throws IllegalStateException.
     */
    fun <T> CancellableContinuation<T>.resumeIfActive(o: T) {
        if (!isActive) {
            return
        }
        resume(o)
    }
}
