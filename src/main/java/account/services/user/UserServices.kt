/*
 * Offers user-account calls on the service returned by ServerAPI.getUserService() in two forms.
 * The callback methods build the Rx source and pass it with an ApiObserver to the inherited
 * subscribe, so results and errors reach the caller only through that observer. The suspend
 * methods await the same source themselves. On failure they turn the exception into a code and
 * message, report it to ServerAPI.buriedPoint, show a toast while the coroutine is still active,
 * and call LoginManager.logout for codes 1001 or 1002. They then return a freshly built model
 * carrying that code and message, so callers must inspect the returned code.
 */
package account.services.user

import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.R
import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.BindAuthModel
import com.ralbenex.accountservices.moudle.BindPhoneModel
import com.ralbenex.accountservices.moudle.BindStatusModel
import com.ralbenex.accountservices.moudle.MemStatusModel
import com.ralbenex.accountservices.moudle.RegisterModel
import com.ralbenex.accountservices.moudle.ResetNameAndAvatarModel
import com.ralbenex.accountservices.moudle.UserInfoModel
import com.ralbenex.accountservices.net.ApiObserver
import com.ralbenex.accountservices.net.ServerAPI
import com.google.gson.JsonParseException
import exception.ApiException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx3.await
import login.LoginManager
import retrofit2.HttpException
import okhttp3.RequestBody
import org.json.JSONException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException

object UserServices : AccountServices() {
    /**
     * 更新密码
     * @param token String
     * @param account String
     * @param oldPwd String
     * @param newPwd String
     * @param observer ApiObserver<BindPhoneModel>
     */
    @JvmStatic
    fun updatePsd(
        token: String,
        account: String,
        oldPwd: String,
        newPwd: String,
        observer: ApiObserver<BindPhoneModel>
    ): Unit {
        // All four arguments are Strings, so swapping oldPwd and newPwd would still compile; they
        // must keep the order token, account, oldPwd, newPwd that ServerAPI's updatePsd expects.
        subscribe(
            ServerAPI.getUserService().updatePsd(
                token,
                account,
                oldPwd,
                newPwd
            ), observer
        )
    }

    /**
     * 绑定手机号
     * @param token String
     * @param mobileCode String
     * @param account String
     * @param code String
     * @param observer ApiObserver<BindPhoneModel>
     */
    @JvmStatic
    fun bindPhone(
        token: String,
        mobileCode: String,
        account: String,
        code: String,
        observer: ApiObserver<BindPhoneModel>
    ): Unit {
        // Forwards to updateBindPhone with mobileCode before account; the observer receives a
        // BindPhoneModel, the same model type updatePsd uses.
        subscribe(
            ServerAPI.getUserService().updateBindPhone(
                token,
                mobileCode,
                account,
                code
            ), observer
        )
    }

    /**
     * 绑定第三方
     * @param token String
     * @param openid String
     * @param accessToken String
     * @param authName String
     * @param qqAppId String
     * @param observer ApiObserver<BindAuthModel>
     */
    @JvmStatic
    fun bindAuth(
        token: String,
        openid: String,
        accessToken: String,
        authName: String,
        qqAppId: String,
        observer: ApiObserver<BindAuthModel>
    ): Unit {
        // Forwards the five Strings in the same order as the parameters, so callers must pass
        // openid, accessToken, authName and qqAppId positionally as declared.
        subscribe(
            ServerAPI.getUserService().bindThirdAccount(
                token,
                openid,
                accessToken,
                authName,
                qqAppId
            ), observer
        )
    }

    @JvmStatic
    fun bindStatus(token: String, observer: ApiObserver<BindStatusModel>): Unit {
        // Needs only the token; the bind state arrives as a BindStatusModel through the observer.
        subscribe(ServerAPI.getUserService().getBindAccountStatus(token), observer)
    }

    /**
     * updateUserInfo
     * @param token String
     * @param observer ApiObserver<UserInfoModel>
     */
    @JvmStatic
    fun updateUserInfo(
        token: String,
        observer: ApiObserver<UserInfoModel>
    ): Unit {
        // Despite its name, it sends nothing but the token and calls getUserInfo, so it re-reads
        // user info rather than changing it.
        subscribe(ServerAPI.getUserService().getUserInfo(token), observer)
    }

    /**
     * updateUserMemStatus
     * @param token String
     * @param observer ApiObserver<MemStatusModel>
     */
    @JvmStatic
    fun updateUserMemStatus(
        token: String,
        observer: ApiObserver<MemStatusModel>
    ): Unit {
        // Like updateUserInfo, this reads state via getUserMemState with just the token.
        subscribe(ServerAPI.getUserService().getUserMemState(token), observer)
    }

    @JvmStatic
    fun logout(token: String, observer: ApiObserver<BaseModel>): Unit {
        // Callback form of the server logout; nothing here touches LoginManager, so any local
        // sign-out is up to the observer.
        subscribe(ServerAPI.getUserService().logout(token), observer)
    }

    /**
     * 更新头像
     * @param token String
     * @param body RequestBody
     * @param observer ApiObserver<ResetNameAndAvatarModel>
     */
    @JvmStatic
    fun reSetHeadImage(
        token: String, body: RequestBody, observer: ApiObserver<ResetNameAndAvatarModel>
    ) {
        // The RequestBody is forwarded unchanged, so its content and media type are entirely the
        // caller's to build.
        subscribe(ServerAPI.getUserService().resetHeadImage(token, body), observer)
    }

    @JvmStatic
    fun reSetName(token: String, account: String, observer: ApiObserver<ResetNameAndAvatarModel>) {
        // The account argument is sent as the second parameter of resetName; the result is the
        // same model type the head-image call returns.
        subscribe(ServerAPI.getUserService().resetName(token, account), observer)
    }

    @JvmStatic
    fun resetPsd(mobileCode: String, account: String, code: String, password: String, observer: ApiObserver<RegisterModel>){
        // The only callback call without a token: the reset is authorised by mobileCode, account
        // and code, and the observer gets a RegisterModel.
        subscribe(ServerAPI.getUserService().resetPsd(mobileCode,account,code,password),observer)
    }


// ###################################  协程接口  ###########################################
    suspend fun updatePsd(token: String, account: String, oldPwd: String, newPwd: String): BindPhoneModel {
        // Only builds the request source; the await below is what waits for its result, and a
        // failure at that point goes to the catch.
        val observable= ServerAPI.getUserService().updatePsd(token,account,oldPwd,newPwd)
        // The caller's name is looked up only for the failure report; a lookup exception is
        // swallowed so it cannot stop the request, leaving "Unknown" in the report.
        var method="Unknown"
        try {
            method =callerMethodName()
        }catch (e:Exception){
        }
        try {
            // await from kotlinx-coroutines-rx3 suspends until the source delivers a value; an
            // error signal is rethrown here as an exception and handled below.
            return  observable.await()
        } catch (e: Exception) {
            // Stays -1 unless the failure is an ApiException, so every non-server failure gets
            // code -1.
            var code = -1
            // A context must have been set in AccountConfig before any failure is handled, because
            // !! throws here and that exception leaves the catch block.
            val context = AccountConfig.getInstance().context!!
            // The first matching branch wins. Examples: ApiException with code 1001 gives its msg
            // and code 1001; UnknownHostException gives the connect-error string with code -1;
            // SocketTimeoutException, a subclass of InterruptedIOException, gives the timeout
            // string. Cancellation gives a null message, since kotlinx CancellationException is an
            // alias of the java.util.concurrent one.
            var value: String? =  when (e) {
                is ApiException -> {
                    code = e.code
                    e.msg.toString()
                }
                is ConnectException,is UnknownHostException -> context.resources.getString(R.string.account_services_connect_error)
                is InterruptedIOException -> context.resources.getString(R.string.account_services_connect_timeout)
                is JsonParseException,is JSONException, is ParseException->
                {e.printStackTrace();context.resources.getString(R.string.account_services_parse_error) }
                is HttpException -> context.resources.getString(R.string.account_services_bad_network)
                is CancellationException -> null
                else -> context.resources.getString(R.string.account_services_unknown_error)
            }
            // Every caught failure is reported, cancellations included, as the exception's
            // toString plus the caller name.
            ServerAPI.buriedPoint.addMessages("resulterr", " "+ e +"=>" +method).report()
            // The toast is skipped once the coroutine is no longer active, for example after its
            // scope was cancelled; otherwise value is passed even when it is null.
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, value, code, context)
            }
            // Only the ApiException branch can change code, so network, parse or HTTP failures
            // never force a logout here.
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            // Parse failures reach this line after already printing their trace in the when
            // branch, so they print twice.
            e.printStackTrace()
            // Class.newInstance needs an accessible no-argument constructor; if the model lacks
            // one, the reflective call throws out of this catch.
            val model = BindPhoneModel::class.java.newInstance()
            // Only code and msg are set; every other field keeps its constructor default. A
            // cancelled call therefore returns code -1 with a null msg rather than rethrowing.
            model.code = code
            model.msg = value
            return model
        }
    }

    /**
     * Suspend counterpart of bindAuth, with the same recovery steps as updatePsd; a failure yields
     * an empty BindAuthModel carrying the mapped code and message.
     */
    suspend fun bindThirdAccount(token: String, openid: String, accessToken: String, authName: String, qqAppId: String): BindAuthModel {
        val observable= ServerAPI.getUserService().bindThirdAccount(token,openid,accessToken,authName,qqAppId)
        var method="Unknown"
        try {
            method =callerMethodName()
        }catch (e:Exception){
        }
        try {
            return   observable.await()
        } catch (e: Exception) {
            var code = -1
            val context = AccountConfig.getInstance().context!!
            var value: String? =  when (e) {
                is ApiException -> {
                    code = e.code
                    e.msg.toString()
                }
                is ConnectException,is UnknownHostException -> context.resources.getString(R.string.account_services_connect_error)
                is InterruptedIOException -> context.resources.getString(R.string.account_services_connect_timeout)
                is JsonParseException,is JSONException, is ParseException->
                {e.printStackTrace();context.resources.getString(R.string.account_services_parse_error) }
                is HttpException -> context.resources.getString(R.string.account_services_bad_network)
                is CancellationException -> null
                else -> context.resources.getString(R.string.account_services_unknown_error)
            }
            ServerAPI.buriedPoint.addMessages("resulterr", " "+ e +"=>" +method).report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, value, code, context)
            }
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            e.printStackTrace()
            val model = BindAuthModel::class.java.newInstance()
            model.code = code
            model.msg = value
            return model
        }
    }
    /**
     * Suspend form of bindStatus. On success the server's BindStatusModel is returned untouched;
     * on failure only its code and msg are meaningful.
     */
    suspend fun getBindAccountStatus(token: String): BindStatusModel {
        val observable= ServerAPI.getUserService().getBindAccountStatus(token)
        var method="Unknown"
        try {
            method =callerMethodName()
        }catch (e:Exception){
        }
        try {
            return   observable.await()
        } catch (e: Exception) {
            var code = -1
            val context = AccountConfig.getInstance().context!!
            var value: String? =  when (e) {
                is ApiException -> {
                    code = e.code
                    e.msg.toString()
                }
                is ConnectException,is UnknownHostException -> context.resources.getString(R.string.account_services_connect_error)
                is InterruptedIOException -> context.resources.getString(R.string.account_services_connect_timeout)
                is JsonParseException,is JSONException, is ParseException->
                {e.printStackTrace();context.resources.getString(R.string.account_services_parse_error) }
                is HttpException -> context.resources.getString(R.string.account_services_bad_network)
                is CancellationException -> null
                else -> context.resources.getString(R.string.account_services_unknown_error)
            }
            ServerAPI.buriedPoint.addMessages("resulterr", " "+ e +"=>" +method).report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, value, code, context)
            }
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            e.printStackTrace()
            val model = BindStatusModel::class.java.newInstance()
            model.code = code
            model.msg = value
            return model
        }
    }
    /**
     * Returns the server's UserInfoModel. A failed fetch with code 1001 or 1002 also triggers
     * LoginManager.logout before the fallback model is returned.
     */
    suspend fun getUserInfo(token: String): UserInfoModel {
        val observable= ServerAPI.getUserService().getUserInfo(token)
        var method="Unknown"
        try {
            method =callerMethodName()
        }catch (e:Exception){
        }
        try {
            return   observable.await()
        } catch (e: Exception) {
            var code = -1
            val context = AccountConfig.getInstance().context!!
            var value: String? =  when (e) {
                is ApiException -> {
                    code = e.code
                    e.msg.toString()
                }
                is ConnectException,is UnknownHostException -> context.resources.getString(R.string.account_services_connect_error)
                is InterruptedIOException -> context.resources.getString(R.string.account_services_connect_timeout)
                is JsonParseException,is JSONException, is ParseException->
                {e.printStackTrace();context.resources.getString(R.string.account_services_parse_error) }
                is HttpException -> context.resources.getString(R.string.account_services_bad_network)
                is CancellationException -> null
                else -> context.resources.getString(R.string.account_services_unknown_error)
            }
            ServerAPI.buriedPoint.addMessages("resulterr", " "+ e +"=>" +method).report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, value, code, context)
            }
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            e.printStackTrace()
            val model = UserInfoModel::class.java.newInstance()
            model.code = code
            model.msg = value
            return model
        }
    }
    /**
     * Suspend form of updateUserMemStatus; the fallback MemStatusModel carries only code and msg,
     * so membership fields read from it are constructor defaults.
     */
    suspend fun getUserMemState(token: String): MemStatusModel {
        val observable= ServerAPI.getUserService().getUserMemState(token)
        var method="Unknown"
        try {
            method =callerMethodName()
        }catch (e:Exception){
        }
        try {
            return   observable.await()
        } catch (e: Exception) {
            var code = -1
            val context = AccountConfig.getInstance().context!!
            var value: String? =  when (e) {
                is ApiException -> {
                    code = e.code
                    e.msg.toString()
                }
                is ConnectException,is UnknownHostException -> context.resources.getString(R.string.account_services_connect_error)
                is InterruptedIOException -> context.resources.getString(R.string.account_services_connect_timeout)
                is JsonParseException,is JSONException, is ParseException->
                {e.printStackTrace();context.resources.getString(R.string.account_services_parse_error) }
                is HttpException -> context.resources.getString(R.string.account_services_bad_network)
                is CancellationException -> null
                else -> context.resources.getString(R.string.account_services_unknown_error)
            }
            ServerAPI.buriedPoint.addMessages("resulterr", " "+ e +"=>" +method).report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, value, code, context)
            }
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            e.printStackTrace()
            val model = MemStatusModel::class.java.newInstance()
            model.code = code
            model.msg = value
            return model
        }
    }
    /**
     * Server logout. A successful call returns the server's BaseModel without calling
     * LoginManager; only a failure with code 1001 or 1002 calls LoginManager.logout below.
     */
    suspend fun logout(token: String): BaseModel {
        val observable= ServerAPI.getUserService().logout(token)
        var method="Unknown"
        try {
            method =callerMethodName()
        }catch (e:Exception){
        }
        try {
            return   observable.await()
        } catch (e: Exception) {
            var code = -1
            val context = AccountConfig.getInstance().context!!
            var value: String? =  when (e) {
                is ApiException -> {
                    code = e.code
                    e.msg.toString()
                }
                is ConnectException,is UnknownHostException -> context.resources.getString(R.string.account_services_connect_error)
                is InterruptedIOException -> context.resources.getString(R.string.account_services_connect_timeout)
                is JsonParseException,is JSONException, is ParseException->
                {e.printStackTrace();context.resources.getString(R.string.account_services_parse_error) }
                is HttpException -> context.resources.getString(R.string.account_services_bad_network)
                is CancellationException -> null
                else -> context.resources.getString(R.string.account_services_unknown_error)
            }
            ServerAPI.buriedPoint.addMessages("resulterr", " "+ e +"=>" +method).report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, value, code, context)
            }
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            e.printStackTrace()
            val model = BaseModel::class.java.newInstance()
            model.code = code
            model.msg = value
            return model
        }
    }
    /**
     * 注销账号 (the server deletes the user)
     */
    suspend fun deleteAccount(token: String): BaseModel {
        // Uses the same recovery steps as the other suspend methods; success returns the server's
        // BaseModel and does not call LoginManager.logout here.
        val observable= ServerAPI.getUserService().deleteAccount(token)
        var method="Unknown"
        try {
            method =callerMethodName()
        }catch (e:Exception){
        }
        try {
            return   observable.await()
        } catch (e: Exception) {
            var code = -1
            val context = AccountConfig.getInstance().context!!
            var value: String? =  when (e) {
                is ApiException -> {
                    code = e.code
                    e.msg.toString()
                }
                is ConnectException,is UnknownHostException -> context.resources.getString(R.string.account_services_connect_error)
                is InterruptedIOException -> context.resources.getString(R.string.account_services_connect_timeout)
                is JsonParseException,is JSONException, is ParseException->
                {e.printStackTrace();context.resources.getString(R.string.account_services_parse_error) }
                is HttpException -> context.resources.getString(R.string.account_services_bad_network)
                is CancellationException -> null
                else -> context.resources.getString(R.string.account_services_unknown_error)
            }
            ServerAPI.buriedPoint.addMessages("resulterr", " "+ e +"=>" +method).report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, value, code, context)
            }
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            e.printStackTrace()
            val model = BaseModel::class.java.newInstance()
            model.code = code
            model.msg = value
            return model
        }
    }
    /**
     * The RequestBody is passed through unchanged. A failure produces a ResetNameAndAvatarModel
     * holding just the mapped code and message.
     */
    suspend fun resetHeadImage(token: String, body: RequestBody): ResetNameAndAvatarModel {
        val observable= ServerAPI.getUserService().resetHeadImage(token,body)
        var method="Unknown"
        try {
            method =callerMethodName()
        }catch (e:Exception){
        }
        try {
            return   observable.await()
        } catch (e: Exception) {
            var code = -1
            val context = AccountConfig.getInstance().context!!
            var value: String? =  when (e) {
                is ApiException -> {
                    code = e.code
                    e.msg.toString()
                }
                is ConnectException,is UnknownHostException -> context.resources.getString(R.string.account_services_connect_error)
                is InterruptedIOException -> context.resources.getString(R.string.account_services_connect_timeout)
                is JsonParseException,is JSONException, is ParseException->
                {e.printStackTrace();context.resources.getString(R.string.account_services_parse_error) }
                is HttpException -> context.resources.getString(R.string.account_services_bad_network)
                is CancellationException -> null
                else -> context.resources.getString(R.string.account_services_unknown_error)
            }
            ServerAPI.buriedPoint.addMessages("resulterr", " "+ e +"=>" +method).report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, value, code, context)
            }
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            e.printStackTrace()
            val model = ResetNameAndAvatarModel::class.java.newInstance()
            model.code = code
            model.msg = value
            return model
        }
    }
    /**
     * Suspend form of reSetName, forwarding account as the second argument; the error mapping and
     * fallback model match the other methods.
     */
    suspend fun resetName(token: String,  account: String): ResetNameAndAvatarModel {
        val observable= ServerAPI.getUserService().resetName(token, account)
        var method="Unknown"
        try {
            method =callerMethodName()
        }catch (e:Exception){
        }
        try {
            return   observable.await()
        } catch (e: Exception) {
            var code = -1
            val context = AccountConfig.getInstance().context!!
            var value: String? =  when (e) {
                is ApiException -> {
                    code = e.code
                    e.msg.toString()
                }
                is ConnectException,is UnknownHostException -> context.resources.getString(R.string.account_services_connect_error)
                is InterruptedIOException -> context.resources.getString(R.string.account_services_connect_timeout)
                is JsonParseException,is JSONException, is ParseException->
                {e.printStackTrace();context.resources.getString(R.string.account_services_parse_error) }
                is HttpException -> context.resources.getString(R.string.account_services_bad_network)
                is CancellationException -> null
                else -> context.resources.getString(R.string.account_services_unknown_error)
            }
            ServerAPI.buriedPoint.addMessages("resulterr", " "+ e +"=>" +method).report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, value, code, context)
            }
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }
            e.printStackTrace()
            val model = ResetNameAndAvatarModel::class.java.newInstance()
            model.code = code
            model.msg = value
            return model
        }
    }
    /**
     * Needs no token. The local error code is named c because the String parameter code is already
     * in scope.
     */
    suspend fun resetPsd(mobileCode: String, account: String, code: String, password: String): RegisterModel {
        val observable= ServerAPI.getUserService().resetPsd(mobileCode,account,code,password)
        var method="Unknown"
        try {
            method =callerMethodName()
        }catch (e:Exception){
        }
        try {
            return   observable.await()
        } catch (e: Exception) {
            // Using c keeps model.code below tied to this integer, not the String code parameter
            // that was sent to the server.
            var c = -1
            val context = AccountConfig.getInstance().context!!
            var value: String? =  when (e) {
                is ApiException -> {
                    c = e.code
                    e.msg.toString()
                }
                is ConnectException,is UnknownHostException -> context.resources.getString(R.string.account_services_connect_error)
                is InterruptedIOException -> context.resources.getString(R.string.account_services_connect_timeout)
                is JsonParseException,is JSONException, is ParseException->
                {e.printStackTrace();context.resources.getString(R.string.account_services_parse_error) }
                is HttpException -> context.resources.getString(R.string.account_services_bad_network)
                is CancellationException -> null
                else -> context.resources.getString(R.string.account_services_unknown_error)
            }
            ServerAPI.buriedPoint.addMessages("resulterr", " "+ e +"=>" +method).report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, value, c, context)
            }
            // The 1001/1002 logout rule still applies even though this call carries no token.
            if (c == 1001 || c == 1002) {
                LoginManager.logout()
            }
            e.printStackTrace()
            val model = RegisterModel::class.java.newInstance()
            model.code = c
            model.msg = value
            return model
        }
    }
    /**
     * Suspend counterpart of bindPhone, sharing BindPhoneModel with updatePsd. Like resetPsd, it
     * uses c for the error code because code is a parameter.
     */
    suspend fun updateBindPhone(token: String, mobileCode: String, account: String, code: String): BindPhoneModel {
        val observable= ServerAPI.getUserService().updateBindPhone(token,mobileCode,account,code)
        var method="Unknown"
        try {
            method =callerMethodName()
        }catch (e:Exception){
        }
        try {
            return   observable.await()
        } catch (e: Exception) {
            var c = -1
            val context = AccountConfig.getInstance().context!!
            var value: String? =  when (e) {
                is ApiException -> {
                    c = e.code
                    e.msg.toString()
                }
                is ConnectException,is UnknownHostException -> context.resources.getString(R.string.account_services_connect_error)
                is InterruptedIOException -> context.resources.getString(R.string.account_services_connect_timeout)
                is JsonParseException,is JSONException, is ParseException->
                {e.printStackTrace();context.resources.getString(R.string.account_services_parse_error) }
                is HttpException -> context.resources.getString(R.string.account_services_bad_network)
                is CancellationException -> null
                else -> context.resources.getString(R.string.account_services_unknown_error)
            }
            // Reports under the caller name found above, or "Unknown" if the lookup failed.
            ServerAPI.buriedPoint.addMessages("resulterr", " "+ e +"=>" +method).report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, value, c, context)
            }
            if (c == 1001 || c == 1002) {
                LoginManager.logout()
            }
            e.printStackTrace()
            // The fallback model gets c, the mapped integer code, never the verification code
            // String passed in.
            val model = BindPhoneModel::class.java.newInstance()
            model.code = c
            model.msg = value
            return model
        }
    }
}
