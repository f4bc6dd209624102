/*
 * Wraps account-server requests for app update checks and email or SMS verification codes in two
 * styles. The callback methods pass the RxJava source from ServerAPI's service to the inherited
 * subscribe together with an ApiObserver. The suspend methods await the same source and, on
 * failure, build and return a model object instead of throwing. All three suspend methods share
 * one failure path: map the exception to a code and message, report it through
 * ServerAPI.buriedPoint, call onApiError while the coroutine is active, log out on code 1001 or
 * 1002, and return a fresh model holding code and msg.
 */
package account.services.user

import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.R
import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.CheckAppInfoModel
import com.ralbenex.accountservices.net.ApiObserver
import com.ralbenex.accountservices.net.ServerAPI
import com.google.gson.JsonParseException
import exception.ApiException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx3.await
import org.json.JSONException
import login.LoginManager
import retrofit2.HttpException

/**
 * Singleton, so every caller shares the subscribe and onApiError behaviour inherited from
 * AccountServices.
 */
object AppServices : AccountServices() {

    @JvmStatic
    fun checkAppInfo(
        channel: String,
        observer: ApiObserver<CheckAppInfoModel>
    ) {
        // The channel is forwarded unchanged, and the result goes only to the observer.
        subscribe(ServerAPI.getApiService().checkAppUpdate(channel), observer)
    }

    // 邮箱获取验证码
    @JvmStatic
    fun requestEmailVerificationCode(
        email: String,
        observer: ApiObserver<BaseModel>
    ) {
        subscribe(ServerAPI.getApiService().sendEmailCode(email), observer)
    }

    // 中华人民共和国收获手机验证码
    @JvmStatic
    fun requestMobileVerificationCode(
        mobile: String,
        type: String,
        observer: ApiObserver<BaseModel>
    ) {
        // Fixes the country code to "86" and forwards the call. Named arguments keep this safe,
        // because the target's parameter order differs from this method's.
        requestMobileVerificationCodeWithCode(
            mobile = mobile,
            type = type,
            mobileCode = "86",
            baseObserver = observer
        )
    }

    // 获取国际手机验证码
    @JvmStatic
    fun requestMobileVerificationCodeWithCode(
        mobileCode: String = "86",
        mobile: String,
        type: String,
        baseObserver: ApiObserver<BaseModel>
    ) {
        // The service takes country code first, then number, then type, which is not the order of
        // this method's own parameters.
        subscribe(ServerAPI.getApiService().sendSmsCode(mobileCode, mobile, type), baseObserver)
    }

    suspend fun checkAppUpdate(
        channelId: String
    ): CheckAppInfoModel {
        val single = ServerAPI.getApiService().checkAppUpdate(channelId)
        // If the name lookup fails, "Unknown" is used so the request still runs. The name is only
        // used in the error report.
        val methodName = try {
            currentMethodName()
        } catch (e: Exception) {
            "Unknown"
        }
        // The update check passes false to onApiError, while both verification-code methods pass
        // true.
        val isToast = false
        return try {
            // Suspends until the Single emits. Request failures go to the catch block, so callers
            // get a model back rather than an exception.
            single.await()
        } catch (e: Exception) {
            // Throws NullPointerException out of the catch block if AccountConfig has no context
            // set, so the context must be configured before any request can fail.
            val context = AccountConfig.instance.context!!
            val code: Int
            val msg: String?
            if (e is ApiException) {
                code = e.code
                msg = e.msg.toString()
            } else {
                // CancellationException maps to a null msg, so a cancelled request carries no
                // user-facing text.
                msg = when (e) {
                    is ConnectException, is UnknownHostException ->
                        context.resources.getString(R.string.account_services_connect_error)
                    is InterruptedIOException ->
                        context.resources.getString(R.string.account_services_connect_timeout)
                    is JsonParseException, is JSONException, is ParseException -> {
                        e.printStackTrace()
                        context.resources.getString(R.string.account_services_parse_error)
                    }
                    is HttpException -> context.resources.getString(R.string.account_services_bad_network)
                    is CancellationException -> null
                    else -> context.resources.getString(R.string.account_services_unknown_error)
                }
                code = -1
            }
            // The report is sent for every failure, cancellation included, with the exception text
            // followed by "=>" and the method name.
            ServerAPI.buriedPoint.addMessages("resulterr", " $e=>$methodName").report()
            // Report the error only while the calling coroutine is still active
            if (currentCoroutineContext().isActive) {
                // Skipped once the coroutine has been cancelled, so onApiError is not called for
                // work nobody is waiting on.
                onApiError(isToast, msg, code, context)
            }
            // Codes 1001 and 1002 can only come from an ApiException, because every other path
            // sets -1.
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            e.printStackTrace()
            // Reflection needs a no-argument constructor; if instantiation fails, that exception
            // leaves the catch block. Callers tell failure from success by the returned code.
            val result = CheckAppInfoModel::class.java.newInstance()
            (result as? BaseModel)?.let {
                it.code = code
                it.msg = msg
            }
            result
        }
    }

    // 邮箱获取验证码
    suspend fun getEmailVerificationCode(
        email: String,
    ): BaseModel {
        val single = ServerAPI.getApiService().sendEmailCode(email)
        val methodName = try {
            currentMethodName()
        } catch (e: Exception) {
            "Unknown"
        }
        // isToast is true here, unlike the update check.
        val isToast = true
        return try {
            single.await()
        } catch (e: Exception) {
            val context = AccountConfig.instance.context!!
            val code: Int
            val msg: String?
            if (e is ApiException) {
                code = e.code
                // The server's message is stringified, so a null msg becomes the text "null"
                // rather than null.
                msg = e.msg.toString()
            } else {
                msg = when (e) {
                    is ConnectException, is UnknownHostException ->
                        context.resources.getString(R.string.account_services_connect_error)
                    is InterruptedIOException ->
                        context.resources.getString(R.string.account_services_connect_timeout)
                    is JsonParseException, is JSONException, is ParseException -> {
                        e.printStackTrace()
                        context.resources.getString(R.string.account_services_parse_error)
                    }
                    is HttpException -> context.resources.getString(R.string.account_services_bad_network)
                    is CancellationException -> null
                    else -> context.resources.getString(R.string.account_services_unknown_error)
                }
                code = -1
            }
            ServerAPI.buriedPoint.addMessages("resulterr", " $e=>$methodName").report()
            // Report the error only while the calling coroutine is still active
            if (currentCoroutineContext().isActive) {
                onApiError(isToast, msg, code, context)
            }
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            e.printStackTrace()
            // Returns a plain BaseModel carrying the error code and message.
            val result = BaseModel::class.java.newInstance()
            (result as? BaseModel)?.let {
                it.code = code
                it.msg = msg
            }
            result
        }
    }

    // 中华人民共和国收获手机验证码
    suspend fun getMobileVerificationCodeInChina(
        mobile: String,
        type: String,
    ) = getMobileVerificationCode(
        mobile = mobile,
        type = type,
        "86"
    )

    // 获取国际手机验证码
    suspend fun getMobileVerificationCode(
        mobile: String,
        type: String,
        mobileCode: String = "86"
    ): BaseModel {
        // The country code defaults to "86" when the caller omits it.
        val single = ServerAPI.getApiService().sendSmsCode(mobileCode, mobile, type)
        var methodName = "Unknown"
        try {
            // Uses a var with an empty catch where the other methods use an expression, but the
            // result is the same: "Unknown" on failure.
            methodName = currentMethodName()
        } catch (e: Exception) {
        }
        val isToast = true
        return try {
            single.await()
        } catch (e: Exception) {
            val context = AccountConfig.instance.context!!
            val code: Int
            val msg: String?
            if (e is ApiException) {
                code = e.code
                msg = e.msg.toString()
            } else {
                msg = when (e) {
                    is ConnectException, is UnknownHostException ->
                        context.resources.getString(R.string.account_services_connect_error)
                    is InterruptedIOException ->
                        context.resources.getString(R.string.account_services_connect_timeout)
                    is JsonParseException, is JSONException, is ParseException -> {
                        e.printStackTrace()
                        context.resources.getString(R.string.account_services_parse_error)
                    }
                    is HttpException -> context.resources.getString(R.string.account_services_bad_network)
                    is CancellationException -> null
                    else -> context.resources.getString(R.string.account_services_unknown_error)
                }
                // Every non-ApiException failure ends with code -1, so the logout check below
                // cannot fire for network or parse errors.
                code = -1
            }
            ServerAPI.buriedPoint.addMessages("resulterr", " $e=>$methodName").report()
            // Report the error only while the calling coroutine is still active
            if (currentCoroutineContext().isActive) {
                onApiError(isToast, msg, code, context)
            }
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            e.printStackTrace()
            // As in the other suspend methods, the fresh model is the only signal of failure
            // returned to the caller.
            val result = BaseModel::class.java.newInstance()
            (result as? BaseModel)?.let {
                it.code = code
                it.msg = msg
            }
            result
        }
    }
}
