/*
 * Routes account operations to either per-platform managers or remote services. At construction,
 * every VipAccountManagerV2 that ServiceLoader finds is placed in a SparseArray keyed by its tag.
 * Per-type calls such as binding or SDK login then go to the manager for that type and fall back
 * to ResultModel.empty() when the type has none. Phone, password and code flows call AppServices,
 * LoginServices or UserServices and wrap the reply with ResultModel.from. Logins save their data
 * in UserInfoView, and the token-based calls read the token back from it.
 */
package com.ralbenex.accountservices.manager

import android.util.SparseArray
import androidx.activity.ComponentActivity
import androidx.core.util.forEach
import com.ralbenex.accountservices.moudle.ResultModel
import account.services.user.AppServices
import account.services.user.LoginServices
import account.services.user.UserServices
import userinfo.UserInfoView
import java.util.ServiceLoader

class NormalIAccountManager {


    @JvmField
    val sdkManagers: SparseArray<VipAccountManagerV2>

    init {

        sdkManagers = SparseArray<VipAccountManagerV2>()

        // Register every SDK-specific manager found on the classpath, keyed by its tag
        ServiceLoader.load(VipAccountManagerV2::class.java).forEach {
            // put overwrites, so if two loaded managers share a tag, the one loaded later replaces
            // the earlier one.
            sdkManagers.put(it.tag, it)
        }

    }


    suspend fun bindThirdPart(type: Int): ResultModel {
        // A type with no registered manager yields ResultModel.empty() instead of null.
        return getManager(type)?.fetchVipStatusV2() ?: ResultModel.empty()
    }


    /**
     * Works on whatever array it is given rather than the field, so getManager supplies
     * sdkManagers; indexOfKey returns a negative index for a missing key, which leaves the result
     * null.
     */
    fun findManager(
        sdkManagers: SparseArray<VipAccountManagerV2>,
        type: Int
    ): VipAccountManagerV2? {

        var ret: VipAccountManagerV2? = null

        val index: Int = sdkManagers.indexOfKey(type)

        if (index >= 0) {
            ret = sdkManagers[type]
        }

        return ret
    }


    fun getManager(type: Int): VipAccountManagerV2? {
        return findManager(sdkManagers, type)
    }


    /**
     * countryCode is used as given unless the caller omits it.
     */
    suspend fun getVerificationCode(
        phone: String,
        type: String,
        countryCode: String = "86"
    ): ResultModel? {

        val ret = AppServices.getMobileVerificationCode(phone, type, countryCode)

        return ResultModel.from(ret)
    }





    suspend fun login(type: Int): ResultModel {
        val sdkManager = getManager(type)
        return sdkManager?.getUserInfo() ?: ResultModel.empty()
    }

    suspend fun loginWithAliOneKeyToken(token: String): ResultModel? {
        // The return inside the inline let exits the whole function, so the trailing
        // ResultModel.empty() only applies when the service returns null.
        return LoginServices.loginWithAliOneKeyToken(token)?.let { loginModel ->
            loginModel.data?.let {
                // Login data is saved only when the response carries data; the result is still
                // wrapped either way.
                UserInfoView.saveLoginData(it)
            }

            return ResultModel.from(loginModel)
        } ?: ResultModel.empty()
    }





    suspend fun loginWithPassword(
        phoneOrVip: String,
        password: String,
        regionCode: String
    ): ResultModel? {
        return LoginServices.loginWithPsd(
            regionCode, phoneOrVip, password
        )
            ?.let { loginModel ->
                loginModel.data?.let {
                    UserInfoView.saveLoginData(it)
                }
                return ResultModel.from(loginModel)
            }
            ?: ResultModel.empty()
    }

    suspend fun loginWithVerificationCode(
        phone: String,
        verificationCode: String,
        regionCode: String
    ): ResultModel? {
        return LoginServices.loginWithVerificationCode(regionCode, phone, verificationCode)
            ?.let { loginModel ->
                loginModel.data?.let {
                    UserInfoView.saveLoginData(it)
                }

                return ResultModel.from(loginModel)
            }
            ?: ResultModel.empty()
    }

    suspend fun logout(): ResultModel {
        // Only local user data is cleared here; no service call is made before success is
        // reported.
        UserInfoView.clear()
        return ResultModel.success()
    }

    suspend fun queryMemState() {
        // Without a stored token, or when the response data is null, nothing is saved and nothing
        // is reported.
        UserInfoView.getToken()?.let {
            UserServices.getUserMemState(it).data?.let { data -> UserInfoView.saveMemStatus(data) }
        }
    }

    suspend fun queryUserInfo() {
        UserInfoView.getToken()?.let {
            UserServices.getUserInfo(it).data?.let { data -> UserInfoView.saveUserInfo(data) }
        }
    }


    suspend fun register(
        phone: String,
        password: String,
        verificationCode: String,
        regionCode: String
    ): ResultModel? {

        val result = LoginServices.register(
            regionCode,
            phone,
            password,
            verificationCode
        )
        return ResultModel.from(result)
    }

    suspend fun resetPassword(
        phoneOrVip: String,
        password: String,
        verificationCode: String,
        regionCode: String
    ): ResultModel? {

        val result = UserServices.resetPsd(
            regionCode,
            phoneOrVip,
            verificationCode,
            password
        )

        return ResultModel.from(result)
    }

    suspend fun unregister(): ResultModel? {

        // Deletion needs a stored token; without one the call returns empty before reaching the
        // service.
        val accessToken = UserInfoView.getToken() ?: return ResultModel.empty()

        return ResultModel.from(
            UserServices.deleteAccount(
                accessToken
            )
        )
    }

    suspend fun updatePassword(
        account: String,
        oldPassword: String,
        newPassword: String
    ): ResultModel? {

        // The early return gives empty when there is no token, so the service is called only with
        // a stored one.
        return (UserInfoView.getToken() ?: return ResultModel.empty()).let {
            ResultModel.from(
                UserServices.updatePsd(
                    it,
                    account,
                    oldPassword,
                    newPassword
                )
            )
        } ?: ResultModel.empty()
    }

    suspend fun doNothing() {}


    fun attachActivity(activity: ComponentActivity) {

        // SparseArray iterates keys in ascending order, so managers receive the activity in tag
        // order.
        sdkManagers.forEach { _, v ->
            v.login(activity)
        }
    }


}
