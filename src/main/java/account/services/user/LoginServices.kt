/*
 * Wraps the requests from ServerAPI.getLoginService() for registration, third-party binding,
 * phone-number lookup and several login methods, in two forms. The first form passes the request
 * and an ApiObserver to the inherited subscribe. The second is a suspend function that awaits the
 * same request and, instead of throwing, turns any caught Exception into a model object. Each
 * suspend function takes the same steps on failure: map the exception to a code and message,
 * report it through ServerAPI.buriedPoint, show a toast only while the coroutine is active, log
 * out on 1001 or 1002, and return a new model holding that code and message. Callers therefore
 * read the returned model's code instead of catching; -1 marks every failure that is not an
 * ApiException.
 */
package account.services.user

import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.R
import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.GetMobileModel
import com.ralbenex.accountservices.moudle.LoginModel
import com.ralbenex.accountservices.moudle.RegisterModel
import exception.ApiException
import com.ralbenex.accountservices.net.ApiObserver
import retrofit2.HttpException
import login.LoginManager
import com.ralbenex.accountservices.net.ServerAPI
import com.google.gson.JsonParseException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx3.await
import org.json.JSONException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException

/**
 * 登录服务
 */
object LoginServices : AccountServices() {
    /**
     * 用户注册
     */
    @JvmStatic
    fun registerWithObserver(
        mobileCode: String = "86", mobile: String,
        password: String, code: String,
        observer: ApiObserver<RegisterModel>
    ) = subscribe(
        ServerAPI.getLoginService().register(mobileCode, mobile, password, code), observer
    )

    /**
     * 三方绑定手机号
     */
    @JvmStatic
    fun thirdBindMobileWithObserver(
        openid: String, accessToken: String, authName: String,
        mobileCodeVal: String?, mobileVal: String?,
        codeVal: String?, passwordVal: String?,
        observer: ApiObserver<LoginModel>
    ) = subscribe(
        ServerAPI.getLoginService().thirdBindMobile(
            openid, accessToken, authName,
            mobileCodeVal, mobileVal, codeVal, passwordVal
        ), observer
    )

    /**
     * 通过token获取手机号
     */
    @JvmStatic
    fun getMobileWithObserver(
        token: String, observer: ApiObserver<GetMobileModel>
    ) = subscribe(
        ServerAPI.getLoginService().getMobile(token), observer
    )

    /**
     * 通过一键登录获取到的loginToken进行登陆
     */
    @JvmStatic
    fun loginWithAliOneKeyTokenWithObserver(
        token: String, observer: ApiObserver<LoginModel>
    ) = subscribe(
        ServerAPI.getLoginService().loginWithAliOneKeyToken(token), observer
    )

    /**
     * 通过运营商verifyToken 以及手机号来登陆
     */
    @JvmStatic
    fun loginWithMobileVerifyTokenWithObserver(
        token: String, mobile: String, observer: ApiObserver<LoginModel>
    ) = subscribe(
        ServerAPI.getLoginService().loginWithMobileVerifyToken(token, mobile), observer
    )

    /**
     * 手机号密码登陆
     */
    @JvmStatic
    fun loginWithPsdWithObserver(
        mobileCode: String = "86", mobile: String, password: String,
        observer: ApiObserver<LoginModel>
    ) = subscribe(
        ServerAPI.getLoginService().loginWithPsd(mobileCode, mobile, password), observer
    )

    /**
     * 三方授权登陆
     */
    @JvmStatic
    fun loginWithThirdAuthorizationWithObserver(
        openid: String, accessToken: String, authName: String,
        mobileCodeVal: String? = null, observer: ApiObserver<LoginModel>
    ) = subscribe(
        ServerAPI.getLoginService().loginWithThirdAuthorization(
            openid, accessToken, authName, mobileCodeVal
        ), observer
    )

    /**
     * 验证码登录
     */
    @JvmStatic
    fun loginWithVerificationCodeWithObserver(
        mobileCode: String = "86", mobile: String, code: String,
        observer: ApiObserver<LoginModel>
    ) = subscribe(
        ServerAPI.getLoginService().loginWithVerificationCode(mobileCode, mobile, code), observer
    )

    /**
     * 用户注册
     */
    suspend fun register(
        mobileCode: String = "86", mobile: String,
        password: String, code: String
    ): RegisterModel {
        // job is the request source awaited below; the arguments pass through unchanged, so
        // mobileCode stays "86" unless the caller supplies another.
        val job = ServerAPI.getLoginService().register(mobileCode, mobile, password, code)
        // methodName is used only in the report text; if callerMethodName() throws an Exception,
        // "Unknown" takes its place and the request still proceeds.
        var methodName: String
        try {
            methodName = callerMethodName()
        } catch (t: Exception) {
            methodName = "Unknown"
        }
        return try {
            // await subscribes to the request and suspends until it yields a value or an error; a
            // value is returned as it is and skips all handling below. A coroutine cancelled while
            // waiting ends here with a CancellationException, which is an Exception and is caught
            // like any other failure.
            job.await()
        } catch (t: Exception) {
            // AccountConfig must already hold a context when a failure occurs, since the messages
            // and toast need it; if it is null, !! throws a NullPointerException out of this
            // handler.
            val context = AccountConfig.getInstance().context!!
            // This local code shadows the String parameter code for the rest of the catch block.
            // It and msg are vals without initialisers, so every when branch must assign both
            // exactly once or the code will not compile.
            val code: Int
            val msg: String?

            when (t) {
                is ApiException -> {
                    // The server's code and message pass through unchanged; appending "" makes msg
                    // a String, and if t.msg is nullable, a null value becomes the text "null".
                    code = t.code;msg = t.msg + ""
                }
                is ConnectException, is UnknownHostException -> {
                    // A refused connection and a failed host lookup share one message.
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_error)
                }
                is InterruptedIOException -> {
                    // SocketTimeoutException is an InterruptedIOException, so connect and read
                    // timeouts land here rather than in else.
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_timeout)
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    // Any of the three parser exception types prints its stack trace here and
                    // again after the when, so it appears twice in the log.
                    code = -1;t.printStackTrace();msg = context.resources.getString(R.string.account_services_parse_error)
                }
                is HttpException -> {
                    // Retrofit raises HttpException for a non-2xx response; its status is not
                    // kept, and every such response maps to -1.
                    code = -1;msg = context.resources.getString(R.string.account_services_bad_network)
                }
                is CancellationException -> {
                    // A null msg marks cancellation; coroutine cancellation from kotlinx matches
                    // here, because on the JVM its CancellationException is this class.
                    code = -1;msg = null
                }
                else -> {
                    // Anything not matched above gets -1 and the generic message.
                    code = -1;msg = context.resources.getString(R.string.account_services_unknown_error)
                }
            }

            // 埋点异常数据获取
            ServerAPI.buriedPoint.addMessages(
                "resulterr", " $t=>$methodName"
            ).report()


            // isActive is false after cancellation, so a cancelled call shows no toast; the report
            // above has already been sent either way.
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }
            // Only an ApiException can reach 1001 or 1002, because every other branch sets -1. An
            // ApiException with code 1002 shows its toast and then calls LoginManager.logout; a timeout
            // gives -1 and does not.
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            // Every caught exception is printed here, after reporting, toast and logout.
            t.printStackTrace()

            // Reflection builds the failure result, so RegisterModel needs an accessible
            // no-argument constructor; otherwise newInstance throws from inside this handler.
            val result = RegisterModel::class.java.newInstance()
            (result as? BaseModel)?.let {
                it.code = code;it.msg = msg
            }
            // Returned rather than rethrown, so a failure reaches the caller as an ordinary value.
            result
        }
    }

    /**
     * 三方绑定手机号
     */
    suspend fun thirdBindMobile(
        openidVal: String, accessTokenVal: String, authNameVal: String,
        mobileCodeVal: String? = null, mobileVal: String? = null,
        codeVal: String? = null, passwordVal: String? = null
    ): LoginModel {
        // The four nullable values are sent as given; with the defaults, only openid, access token
        // and auth name carry values.
        val job = ServerAPI.getLoginService().thirdBindMobile(
            openidVal, accessTokenVal, authNameVal, mobileCodeVal,
            mobileVal, codeVal, passwordVal
        )
        // The same lookup and fallback as in register; the name feeds only the report string.
        var methodName: String
        try {
            methodName = callerMethodName()
        } catch (t: Exception) {
            methodName = "Unknown"
        }
        return try {
            job.await()
        } catch (t: Exception) {
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?

            when (t) {
                is ApiException -> {
                    // Example: an ApiException with code 1002 and msg "expired" gives code 1002
                    // and msg "expired", a toast if the coroutine is active, and then
                    // LoginManager.logout().
                    code = t.code;msg = t.msg + ""
                }
                is ConnectException, is UnknownHostException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_error)
                }
                is InterruptedIOException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_timeout)
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    code = -1;t.printStackTrace();msg = context.resources.getString(R.string.account_services_parse_error)
                }
                is HttpException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_bad_network)
                }
                is CancellationException -> {
                    code = -1;msg = null
                }
                else -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_unknown_error)
                }
            }

            // 埋点异常数据获取
            ServerAPI.buriedPoint.addMessages(
                "resulterr", " $t=>$methodName"
            ).report()


            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }
            // Unlike the toast, the logout check is not guarded by isActive, so it runs whatever
            // the coroutine's state.
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            t.printStackTrace()

            // The failure result has the same type as a successful bind, so callers must check its
            // code to tell the two apart.
            val result = LoginModel::class.java.newInstance()
            (result as? BaseModel)?.let {
                it.code = code;it.msg = msg
            }
            result
        }
    }

    /**
     * 通过token获取手机号
     */
    suspend fun getMobile(token: String): GetMobileModel {
        // Only the token is sent; the failure path below matches register and differs only in the
        // model type it builds.
        val job = ServerAPI.getLoginService().getMobile(token)
        var methodName: String
        try {
            methodName = callerMethodName()
        } catch (t: Exception) {
            methodName = "Unknown"
        }
        return try {
            job.await()
        } catch (t: Exception) {
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?

            when (t) {
                is ApiException -> {
                    code = t.code;msg = t.msg + ""
                }
                is ConnectException, is UnknownHostException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_error)
                }
                is InterruptedIOException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_timeout)
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    // The printed trace here is in addition to the one at the end of the handler.
                    code = -1;t.printStackTrace();msg = context.resources.getString(R.string.account_services_parse_error)
                }
                is HttpException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_bad_network)
                }
                is CancellationException -> {
                    code = -1;msg = null
                }
                else -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_unknown_error)
                }
            }

            // 埋点异常数据获取
            ServerAPI.buriedPoint.addMessages(
                "resulterr", " $t=>$methodName"
            ).report()


            // The report has gone out by now; its text is a space, t.toString(), "=>" and
            // methodName, for example " java.net.SocketTimeoutException: timeout=>getMobile" when
            // methodName is getMobile.
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            t.printStackTrace()

            // On failure, GetMobileModel carries only code and msg; every other field stays at its
            // constructor default.
            val result = GetMobileModel::class.java.newInstance()
            (result as? BaseModel)?.let {
                it.code = code;it.msg = msg
            }
            result
        }
    }

    /**
     * 通过一键登录获取到的loginToken进行登陆
     */
    suspend fun loginWithAliOneKeyToken(token: String): LoginModel {
        // The token is the single argument; the failure handling matches the functions above.
        val job = ServerAPI.getLoginService().loginWithAliOneKeyToken(token)
        var methodName: String
        try {
            methodName = callerMethodName()
        } catch (t: Exception) {
            methodName = "Unknown"
        }
        return try {
            job.await()
        } catch (t: Exception) {
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?

            when (t) {
                is ApiException -> {
                    code = t.code;msg = t.msg + ""
                }
                is ConnectException, is UnknownHostException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_error)
                }
                is InterruptedIOException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_timeout)
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    // Example: a malformed body that raises JsonParseException gives -1 and the
                    // parse_error text, and its trace is printed here and again below.
                    code = -1;t.printStackTrace();msg = context.resources.getString(R.string.account_services_parse_error)
                }
                is HttpException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_bad_network)
                }
                is CancellationException -> {
                    code = -1;msg = null
                }
                else -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_unknown_error)
                }
            }

            // 埋点异常数据获取
            ServerAPI.buriedPoint.addMessages(
                "resulterr", " $t=>$methodName"
            ).report()


            // No toast appears after cancellation, but the result model is still built and
            // returned.
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }
            if (code == 1001 || code == 1002) {
                // Logout is tied only to these two server codes; network and parse failures leave
                // the login state untouched.
                LoginManager.logout()
            }
            t.printStackTrace()

            val result = LoginModel::class.java.newInstance()
            (result as? BaseModel)?.let {
                it.code = code;it.msg = msg
            }
            result
        }
    }

    /**
     * 通过运营商verifyToken 以及手机号来登陆
     */
    suspend fun loginWithMobileVerifyToken(token: String, mobile: String): LoginModel {
        // Both the token and the mobile number are forwarded unchanged.
        val job = ServerAPI.getLoginService().loginWithMobileVerifyToken(token, mobile)
        var methodName: String
        try {
            methodName = callerMethodName()
        } catch (t: Exception) {
            methodName = "Unknown"
        }
        return try {
            job.await()
        } catch (t: Exception) {
            // The same context precondition as in register; a null context makes this handler
            // throw instead of returning a model.
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?

            when (t) {
                is ApiException -> {
                    code = t.code;msg = t.msg + ""
                }
                is ConnectException, is UnknownHostException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_error)
                }
                is InterruptedIOException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_timeout)
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    code = -1;t.printStackTrace();msg = context.resources.getString(R.string.account_services_parse_error)
                }
                is HttpException -> {
                    // Example: an HTTP 500 response gives -1 and the bad_network text, a toast if
                    // active, and no logout.
                    code = -1;msg = context.resources.getString(R.string.account_services_bad_network)
                }
                is CancellationException -> {
                    code = -1;msg = null
                }
                else -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_unknown_error)
                }
            }

            // 埋点异常数据获取
            ServerAPI.buriedPoint.addMessages(
                "resulterr", " $t=>$methodName"
            ).report()


            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            t.printStackTrace()

            val result = LoginModel::class.java.newInstance()
            (result as? BaseModel)?.let {
                it.code = code;it.msg = msg
            }
            result
        }
    }

    /**
     * 手机号密码登陆
     */
    suspend fun loginWithPsd(
        mobileCode: String = "86", mobile: String, password: String
    ): LoginModel {
        // mobileCode defaults to "86"; mobile and password go to the request unchanged.
        val job = ServerAPI.getLoginService().loginWithPsd(mobileCode, mobile, password)
        var methodName: String
        try {
            methodName = callerMethodName()
        } catch (t: Exception) {
            methodName = "Unknown"
        }
        return try {
            job.await()
        } catch (t: Exception) {
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?

            when (t) {
                is ApiException -> {
                    // Example: an ApiException with code 1001 keeps 1001 and its message, which
                    // triggers the logout below.
                    code = t.code;msg = t.msg + ""
                }
                is ConnectException, is UnknownHostException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_error)
                }
                is InterruptedIOException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_timeout)
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    code = -1;t.printStackTrace();msg = context.resources.getString(R.string.account_services_parse_error)
                }
                is HttpException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_bad_network)
                }
                is CancellationException -> {
                    code = -1;msg = null
                }
                else -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_unknown_error)
                }
            }

            // 埋点异常数据获取
            ServerAPI.buriedPoint.addMessages(
                "resulterr", " $t=>$methodName"
            ).report()


            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }
            // Runs after the toast, so the message is shown before the login state is cleared.
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            t.printStackTrace()

            // As in register, this needs an accessible no-argument LoginModel constructor.
            val result = LoginModel::class.java.newInstance()
            (result as? BaseModel)?.let {
                it.code = code;it.msg = msg
            }
            result
        }
    }

    /**
     * 三方授权登陆
     */
    suspend fun loginWithThirdAuthorization(
        openidVal: String, accessTokenVal: String,
        authNameVal: String, mobileCodeVal: String? = null
    ): LoginModel {
        // mobileCodeVal defaults to null and is forwarded as null when omitted.
        val job = ServerAPI.getLoginService().loginWithThirdAuthorization(
            openidVal, accessTokenVal, authNameVal, mobileCodeVal
        )
        var methodName: String
        try {
            methodName = callerMethodName()
        } catch (t: Exception) {
            methodName = "Unknown"
        }
        return try {
            job.await()
        } catch (t: Exception) {
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?

            when (t) {
                is ApiException -> {
                    code = t.code;msg = t.msg + ""
                }
                is ConnectException, is UnknownHostException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_error)
                }
                is InterruptedIOException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_timeout)
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    code = -1;t.printStackTrace();msg = context.resources.getString(R.string.account_services_parse_error)
                }
                is HttpException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_bad_network)
                }
                is CancellationException -> {
                    // Example: cancellation during the wait gives code -1 and a null msg, with no
                    // toast and no logout; the function still returns a LoginModel holding those
                    // values.
                    code = -1;msg = null
                }
                else -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_unknown_error)
                }
            }

            // 埋点异常数据获取
            ServerAPI.buriedPoint.addMessages(
                "resulterr", " $t=>$methodName"
            ).report()


            if (currentCoroutineContext().isActive) {
                // The toast receives the mapped code along with the message and context.
                showErrorToast(true, msg, code, context)
            }
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            t.printStackTrace()

            // A new instance per failure, so no model is shared between calls.
            val result = LoginModel::class.java.newInstance()
            (result as? BaseModel)?.let {
                it.code = code;it.msg = msg
            }
            result
        }
    }

    /**
     * 验证码登录
     */
    suspend fun loginWithVerificationCode(
        mobileCode: String = "86", mobile: String, code: String
    ): LoginModel {
        // The verification code is sent here, before the catch block's local code hides the
        // parameter.
        val job = ServerAPI.getLoginService().loginWithVerificationCode(mobileCode, mobile, code)
        var methodName: String
        try {
            methodName = callerMethodName()
        } catch (t: Exception) {
            methodName = "Unknown"
        }
        return try {
            job.await()
        } catch (t: Exception) {
            val context = AccountConfig.getInstance().context!!
            // This local Int shadows the String parameter code, so inside the catch block code
            // always means the mapped error code.
            val code: Int
            val msg: String?

            when (t) {
                is ApiException -> {
                    // The server's code is kept as it is; only here can a value other than -1
                    // appear.
                    code = t.code;msg = t.msg + ""
                }
                is ConnectException, is UnknownHostException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_error)
                }
                is InterruptedIOException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_connect_timeout)
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    code = -1;t.printStackTrace();msg = context.resources.getString(R.string.account_services_parse_error)
                }
                is HttpException -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_bad_network)
                }
                is CancellationException -> {
                    code = -1;msg = null
                }
                else -> {
                    code = -1;msg = context.resources.getString(R.string.account_services_unknown_error)
                }
            }

            // 埋点异常数据获取
            ServerAPI.buriedPoint.addMessages(
                "resulterr", " $t=>$methodName"
            ).report()


            // Skipped once the coroutine is cancelled; the steps that follow still run.
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            t.printStackTrace()

            // Built by reflection like the other failure results; a missing no-argument
            // constructor makes newInstance throw here.
            val result = LoginModel::class.java.newInstance()
            (result as? BaseModel)?.let {
                it.code = code;it.msg = msg
            }
            // The caller gets this model in place of an exception; a code of -1 means no
            // ApiException was involved.
            result
        }
    }


}
