/*
 * Sends the payment, subscription, product-list and order-record requests built by
 * ServerAPI.getPayService(), in three styles. The @JvmStatic methods hand the request and an
 * ApiObserver to subscribe, and the observer receives the outcome. The suspend methods await the
 * request in the calling coroutine and never throw for a failed request. Instead they turn the
 * exception into a code and a message, report it through ServerAPI.buriedPoint, show a toast if
 * the coroutine is still active and log out on codes 1001 or 1002, then return a freshly built
 * model that carries the code and message. The ...Result methods pass the request to
 * setSubscribeResult and return the Result it gives back.
 */
package account.services.user

import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.R
import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.OrderRecordModel
import com.ralbenex.accountservices.moudle.PayOrderModel
import com.ralbenex.accountservices.moudle.PayStatusModel
import com.ralbenex.accountservices.moudle.ProductModel
import com.ralbenex.accountservices.net.ApiObserver
import com.ralbenex.accountservices.net.ServerAPI
import com.google.gson.JsonParseException
import exception.ApiException
import login.LoginManager
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx3.await
import org.json.JSONException

object PurchaseServices : AccountServices() {

    /**
     * This is the callback form of the pay status query. orderNo and tradeSign go into the second
     * and third arguments of getPayStatus, the same places the suspend getPayStatus fills with
     * tradeNo and payType.
     */
    @JvmStatic
    fun queryPayStatus(
        token: String,
        orderNo: String,
        tradeSign: String,
        observer: ApiObserver<PayStatusModel>
    ) {
        // Nothing is returned here. The result reaches the caller only through observer, as
        // subscribe delivers it.
        subscribe(
            ServerAPI.getPayService().getPayStatus(
                token, orderNo, tradeSign
            ), observer
        )
    }

    /**
     * token, payType and pid go through to payOrder in the order given. The suspend payOrder below
     * calls the same endpoint but declares pid before platform, so it reorders them.
     */
    @JvmStatic
    fun createPayOrder(
        token: String,
        payType: String,
        pid: String,
        observer: ApiObserver<PayOrderModel>
    ) {
        subscribe(
            ServerAPI.getPayService().payOrder(
                token,
                payType,
                pid
            ), observer
        )
    }

    /**
     * 下单接口
     */
    @JvmStatic
    fun createSubscribeOrder(
        token: String,
        paySubject: String,
        payType: String,
        pid: String,
        observer: ApiObserver<PayOrderModel>
    ) {
        // The endpoint takes paySubject second and payType third. The suspend payOrderWithSubject
        // matches this by passing skuDetails and platform into those two places.
        subscribe(
            ServerAPI.getPayService().payOrderWithSubject(
                token,
                paySubject,
                payType,
                pid
            ), observer
        )
    }

    /**
     * 产品订阅接口
     */
    @JvmStatic
    fun createProductOrder(
        token: String,
        productId: String,
        observer: ApiObserver<PayOrderModel>
    ) {
        // This uses the same payOrderByAliSub endpoint as the suspend payOrderByAliSub, which
        // fills the first argument from a parameter named userId instead of token.
        subscribe(
            ServerAPI.getPayService().payOrderByAliSub(
                token,
                productId
            ), observer
        )
    }

    /**
     * This is the callback counterpart of aliSubQuery. The observer receives a PayStatusModel, the
     * same type getPayStatus returns.
     */
    @JvmStatic
    fun getProductPayStatus(
        token: String,
        productId: String,
        observer: ApiObserver<PayStatusModel>
    ) {
        subscribe(
            ServerAPI.getPayService().aliSubQuery(
                token,
                productId
            ), observer
        )
    }

    /**
     * 取消产品订阅
     */
    @JvmStatic
    fun cancelProductSub(
        token: String,
        productId: String,
        observer: ApiObserver<BaseModel>
    ) {
        // The observer is typed on BaseModel, which is also the return type of the suspend
        // aliUnSub.
        subscribe(
            ServerAPI.getPayService().aliUnSub(
                token,
                productId
            ), observer
        )
    }

    /**
     * No token or user id is sent, because getMemberProductListByAll is called with no arguments.
     */
    @JvmStatic
    fun getMemberProductListByAll(observer: ApiObserver<ProductModel>) {
        subscribe(
            ServerAPI.getPayService().getMemberProductListByAll(), observer
        )
    }

    /**
     * This differs from getMemberProductListByAll only in the endpoint method it calls. Both
     * deliver a ProductModel.
     */
    @JvmStatic
    fun getMemberProductListByShow(observer: ApiObserver<ProductModel>) {
        subscribe(
            ServerAPI.getPayService().getMemberProductListByShow(), observer
        )
    }

    /**
     * userId is nullable and is passed on to getMemberProductListContainAliSub unchanged,
     * including when it is null.
     */
    @JvmStatic
    fun getMemberProductListContainAliSub(userId: String?, observer: ApiObserver<ProductModel>) {
        subscribe(
            ServerAPI.getPayService().getMemberProductListContainAliSub(userId), observer
        )
    }

    /**
     * token is the only argument. getOrderRecordsSuspend passes a parameter named userId in the
     * same place.
     */
    @JvmStatic
    fun getOrderRecords(token: String, observer: ApiObserver<OrderRecordModel>) {
        subscribe(
            ServerAPI.getPayService().getOrderRecords(token), observer
        )
    }

    /**
     * This mirrors getOrderRecords but calls the getOrderRecordsWithAliSub endpoint. It is also
     * typed on OrderRecordModel.
     */
    @JvmStatic
    fun getOrderRecordsWithAliSub(token: String, observer: ApiObserver<OrderRecordModel>) {
        subscribe(
            ServerAPI.getPayService().getOrderRecordsWithAliSub(token), observer
        )
    }

    /**
     * Suspends until the pay status request finishes and returns its PayStatusModel. On any
     * Exception it returns a new PayStatusModel instead of throwing, so callers must read the code
     * and msg set below to detect a failure.
     */
    suspend fun getPayStatus(userTocken: String, tradeNo: String, payType: String): PayStatusModel {
        // The request is built before the try. If building it throws, that exception is not caught
        // by the handler below and goes straight to the caller.
        val mObservable =
            ServerAPI.getPayService().getPayStatus(userTocken, tradeNo, payType)

        // The default of Unknown keeps the error report usable when callerMethodName throws. The
        // name is captured before the coroutine suspends.
        var methodName = "Unknown"
        try {
            methodName = callerMethodName()
        } catch (_: Exception) {
        }

        // The inner return leaves the method with the awaited value directly. Only the catch
        // branch supplies a value to the outer return.
        return try {
            // await suspends the coroutine until the reactive request produces its value or fails.
            // On failure the error is thrown here and handled by the catch below.
            return mObservable
                .await()
        } catch (e: Exception) {
            // Precondition: AccountConfig must already hold a context. Otherwise !! throws a
            // NullPointerException out of this catch block, and the caller gets that exception
            // instead of a failure model. The context supplies the localized message texts and is
            // passed to the toast.
            val context = AccountConfig.getInstance().context!!
            // code and msg are vals assigned exactly once in each branch of the when below. Only
            // the ApiException branch can produce a code other than -1.
            val code: Int
            val msg: String?
            when (e) {
                is ApiException -> {
                    // For a server-reported failure the code is copied from the exception. For
                    // example, a 1001 here leads to the logout further down.
                    code = e.code
                    // toString() makes msg a String. If e.msg is nullable and null, msg becomes
                    // the four-letter text null, not a null value.
                    msg = e.msg.toString()
                }
                is ConnectException, is UnknownHostException -> {
                    // A refused connection and an unresolved host both map to the same
                    // connect-error text with code -1.
                    msg = context.resources.getString(R.string.account_services_connect_error)
                    code = -1
                }
                is InterruptedIOException -> {
                    // SocketTimeoutException extends InterruptedIOException, so connect and read
                    // timeouts both end up here with the timeout text and code -1.
                    msg = context.resources.getString(R.string.account_services_connect_timeout)
                    code = -1
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    e.printStackTrace()
                    // Parse failures from Gson, org.json and java.text share one parse-error text.
                    msg = context.resources.getString(R.string.account_services_parse_error)
                    code = -1
                }

                is HttpException -> {
                    // Retrofit raises HttpException for a non-2xx response. Its HTTP status is not
                    // copied into code, which stays -1.
                    msg = context.resources.getString(R.string.account_services_bad_network)
                    code = -1
                }
                is CancellationException -> {
                    // On the JVM, coroutine cancellation uses
                    // java.util.concurrent.CancellationException. A cancelled call therefore lands
                    // here with no message, and it becomes a return value rather than being
                    // rethrown.
                    msg = null
                    code = -1
                }

                else -> {
                    // Any other Exception, such as an IllegalStateException, gets the
                    // unknown-error text and code -1. Throwables that are not Exceptions are not
                    // caught at all.
                    msg = context.resources.getString(R.string.account_services_unknown_error)
                    code = -1
                }
            }

            // Every failure, cancellation included, is reported under the resulterr key. The
            // message is the exception's toString followed by => and the captured name, for
            // example " java.net.ConnectException: ...=>Unknown" when callerMethodName failed.
            ServerAPI.buriedPoint.addMessages("resulterr", " $e=>$methodName").report()
            // The toast is skipped once the coroutine is no longer active, which is the case after
            // cancellation, so a cancelled call shows nothing.
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }

            // Codes 1001 and 1002 end the login session. Every branch except ApiException sets -1,
            // so only a code reported by the server can trigger this.
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }

            e.printStackTrace()

            // newInstance() builds the failure result by reflection, which needs an accessible
            // no-argument constructor. Any exception it throws escapes this catch block and
            // reaches the caller.
            val instance = PayStatusModel::class.java.newInstance()

            // code and msg are written only when the model is a BaseModel. Otherwise the caller
            // receives a default instance with no failure details.
            if (instance is BaseModel) {
                instance.code = code
                instance.msg = msg
            }
            // This value becomes the method's result through the outer return.
            instance
        }
    }

    /**
     * Suspend counterpart of createPayOrder. Failures are mapped, reported and turned into a new
     * PayOrderModel exactly as in getPayStatus.
     */
    suspend fun payOrder(
        userTocken: String,
        pid: String,
        platform: String
    ): PayOrderModel {
        // platform is passed second and pid third. For example, payOrder(t, "7", "x") sends t,
        // "x", "7", the same order createPayOrder uses for token, payType and pid.
        val mObservable =
            ServerAPI.getPayService().payOrder(userTocken, platform, pid)

        // The name is captured before awaiting. Unknown is kept if callerMethodName throws.
        var methodName = "Unknown"
        try {
            methodName = callerMethodName()
        } catch (_: Exception) {
        }

        // On success, the inner return hands back the server's PayOrderModel unchanged.
        return try {
            return mObservable
                .await()
        } catch (e: Exception) {
            // This needs the same AccountConfig context as getPayStatus, or !! throws out of the
            // handler.
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?
            when (e) {
                is ApiException -> {
                    // Only this branch can carry the server codes 1001 or 1002 that trigger
                    // logout.
                    code = e.code
                    msg = e.msg.toString()
                }
                is ConnectException, is UnknownHostException -> {
                    msg = context.resources.getString(R.string.account_services_connect_error)
                    code = -1
                }
                is InterruptedIOException -> {
                    msg = context.resources.getString(R.string.account_services_connect_timeout)
                    code = -1
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    e.printStackTrace()
                    msg = context.resources.getString(R.string.account_services_parse_error)
                    code = -1
                }

                is HttpException -> {
                    msg = context.resources.getString(R.string.account_services_bad_network)
                    code = -1
                }
                is CancellationException -> {
                    msg = null
                    code = -1
                }

                else -> {
                    msg = context.resources.getString(R.string.account_services_unknown_error)
                    code = -1
                }
            }

            // All suspend methods report under the same resulterr key, so only the method name
            // separates the entries.
            ServerAPI.buriedPoint.addMessages("resulterr", " $e=>$methodName").report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }

            // Logout follows the same rule as getPayStatus and depends only on the mapped code.
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }

            e.printStackTrace()

            // The failure value is a plain PayOrderModel, the same type that payOrderWithSubject
            // and payOrderByAliSub return when they fail.
            val instance = PayOrderModel::class.java.newInstance()

            if (instance is BaseModel) {
                instance.code = code
                instance.msg = msg
            }
            instance
        }
    }

    /**
     * Suspend counterpart of createSubscribeOrder. Its parameters list pid before platform, but
     * the request takes platform before pid.
     */
    suspend fun payOrderWithSubject(
        userToken: String,
        skuDetails: String,
        pid: String,
        platform: String
    ): PayOrderModel {
        // skuDetails fills the place of paySubject and platform the place of payType. For example,
        // ("t", "s", "9", "x") sends t, s, x, 9.
        val mObservable =
            ServerAPI.getPayService().payOrderWithSubject(userToken, skuDetails, platform, pid)

        // Captured before the request is awaited, so the report names this method's caller even
        // when the await fails.
        var methodName = "Unknown"
        try {
            methodName = callerMethodName()
        } catch (_: Exception) {
        }

        // The inner return skips the rest of the method on success.
        return try {
            return mObservable
                .await()
        } catch (e: Exception) {
            // The context comes from AccountConfig. If no context is set, !! throws from inside
            // this catch block.
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?
            when (e) {
                is ApiException -> {
                    code = e.code
                    msg = e.msg.toString()
                }
                is ConnectException, is UnknownHostException -> {
                    msg = context.resources.getString(R.string.account_services_connect_error)
                    code = -1
                }
                is InterruptedIOException -> {
                    msg = context.resources.getString(R.string.account_services_connect_timeout)
                    code = -1
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    e.printStackTrace()
                    msg = context.resources.getString(R.string.account_services_parse_error)
                    code = -1
                }
                is HttpException -> {
                    msg = context.resources.getString(R.string.account_services_bad_network)
                    code = -1
                }
                is CancellationException -> {
                    msg = null
                    code = -1
                }

                else -> {
                    msg = context.resources.getString(R.string.account_services_unknown_error)
                    code = -1
                }
            }

            // Cancellation is reported here too, even though no toast follows for it.
            ServerAPI.buriedPoint.addMessages("resulterr", " $e=>$methodName").report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }

            // An ApiException with code 1001 logs the user out. A timeout maps to -1 and does not.
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }

            e.printStackTrace()

            // newInstance() needs a no-argument constructor on PayOrderModel. Without one it
            // throws out of the handler.
            val instance = PayOrderModel::class.java.newInstance()

            if (instance is BaseModel) {
                instance.code = code
                instance.msg = msg
            }
            instance
        }
    }

    /**
     * Suspend counterpart of createProductOrder. userId is sent as the first argument, where the
     * callback version passes a token.
     */
    suspend fun payOrderByAliSub(userId: String, productId: String): PayOrderModel {
        val mObservable =
            ServerAPI.getPayService().payOrderByAliSub(userId, productId)

        var methodName = "Unknown"
        try {
            methodName = callerMethodName()
        } catch (_: Exception) {
        }
        // As in the other suspend methods, a successful await returns through the inner return.
        return try {
            return mObservable
                .await()
        } catch (e: Exception) {
            // An unset context makes !! throw here instead of producing a failure model.
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?
            when (e) {
                is ApiException -> {
                    code = e.code
                    msg = e.msg.toString()
                }
                is ConnectException, is UnknownHostException -> {
                    msg = context.resources.getString(R.string.account_services_connect_error)
                    code = -1
                }
                is InterruptedIOException -> {
                    msg = context.resources.getString(R.string.account_services_connect_timeout)
                    code = -1
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    e.printStackTrace()
                    msg = context.resources.getString(R.string.account_services_parse_error)
                    code = -1
                }
                is HttpException -> {
                    msg = context.resources.getString(R.string.account_services_bad_network)
                    code = -1
                }
                is CancellationException -> {
                    msg = null
                    code = -1
                }

                else -> {
                    msg = context.resources.getString(R.string.account_services_unknown_error)
                    code = -1
                }
            }

            // The report is sent before the toast and the logout, so it goes out even if either of
            // those throws.
            ServerAPI.buriedPoint.addMessages("resulterr", " $e=>$methodName").report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }

            // Only ApiException can produce these codes. Every other branch sets -1.
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }

            e.printStackTrace()

            // If PayOrderModel is not a BaseModel, the check below leaves this default instance
            // without code or msg.
            val instance = PayOrderModel::class.java.newInstance()

            if (instance is BaseModel) {
                instance.code = code
                instance.msg = msg
            }
            instance
        }
    }

    /**
     * Suspend counterpart of getProductPayStatus. A failure yields a PayStatusModel built the same
     * way as in getPayStatus.
     */
    suspend fun aliSubQuery(userId: String, productId: String): PayStatusModel {
        val mObservable =
            ServerAPI.getPayService().aliSubQuery(userId, productId)

        var methodName = "Unknown"
        try {
            methodName = callerMethodName()
        } catch (_: Exception) {
        }

        // The inner return means the catch value is used only on failure.
        return try {
            return mObservable
                .await()
        } catch (e: Exception) {
            // The same context precondition applies to this handler.
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?
            when (e) {
                is ApiException -> {
                    code = e.code
                    msg = e.msg.toString()
                }
                is ConnectException, is UnknownHostException -> {
                    msg = context.resources.getString(R.string.account_services_connect_error)
                    code = -1
                }
                is InterruptedIOException -> {
                    msg = context.resources.getString(R.string.account_services_connect_timeout)
                    code = -1
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    e.printStackTrace()
                    msg = context.resources.getString(R.string.account_services_parse_error)
                    code = -1
                }
                is HttpException -> {
                    msg = context.resources.getString(R.string.account_services_bad_network)
                    code = -1
                }
                is CancellationException -> {
                    msg = null
                    code = -1
                }

                else -> {
                    msg = context.resources.getString(R.string.account_services_unknown_error)
                    code = -1
                }
            }

            // Failures from this query share the resulterr key with all the other suspend methods.
            ServerAPI.buriedPoint.addMessages("resulterr", " $e=>$methodName").report()
            // A cancelled query reports the failure but shows no toast.
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }

            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }

            e.printStackTrace()

            // The failure result is a new PayStatusModel, the same type the query returns on
            // success.
            val instance = PayStatusModel::class.java.newInstance()

            if (instance is BaseModel) {
                instance.code = code
                instance.msg = msg
            }
            instance
        }
    }

    /**
     * Suspend counterpart of cancelProductSub. Its result type is BaseModel itself.
     */
    suspend fun aliUnSub(userId: String, productId: String): BaseModel {
        val mObservable =
            ServerAPI.getPayService().aliUnSub(userId, productId)

        var methodName = "Unknown"
        try {
            methodName = callerMethodName()
        } catch (_: Exception) {
        }


        // On success, the server's BaseModel is returned as it arrived.
        return try {
            return mObservable
                .await()
        } catch (e: Exception) {
            // Without a context in AccountConfig, !! throws here and no BaseModel is returned.
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?
            when (e) {
                is ApiException -> {
                    code = e.code
                    msg = e.msg.toString()
                }
                is ConnectException, is UnknownHostException -> {
                    msg = context.resources.getString(R.string.account_services_connect_error)
                    code = -1
                }
                is InterruptedIOException -> {
                    msg = context.resources.getString(R.string.account_services_connect_timeout)
                    code = -1
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    e.printStackTrace()
                    msg = context.resources.getString(R.string.account_services_parse_error)
                    code = -1
                }
                is HttpException -> {
                    msg = context.resources.getString(R.string.account_services_bad_network)
                    code = -1
                }
                is CancellationException -> {
                    msg = null
                    code = -1
                }

                else -> {
                    msg = context.resources.getString(R.string.account_services_unknown_error)
                    code = -1
                }
            }

            // The report combines the exception text and the captured method name.
            ServerAPI.buriedPoint.addMessages("resulterr", " $e=>$methodName").report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }

            // An unsubscribe rejected with code 1002 also logs the user out.
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }

            e.printStackTrace()

            // Here the reflective instance is a plain BaseModel.
            val instance = BaseModel::class.java.newInstance()

            // Because the instance is a BaseModel, this check always holds, so code and msg are
            // always set on failure.
            if (instance is BaseModel) {
                instance.code = code
                instance.msg = msg
            }
            instance
        }
    }

    /**
     * Suspend form of getMemberProductListByAll. No token is sent, and failures are handled as in
     * getPayStatus.
     */
    suspend fun getMemberProductListByAllSuspend(): ProductModel {
        val mObservable =
            ServerAPI.getPayService().getMemberProductListByAll()

        var methodName = "Unknown"
        try {
            methodName = callerMethodName()
        } catch (_: Exception) {
        }
        // On success the inner return passes the ProductModel straight through.
        return try {
            return mObservable
                .await()
        } catch (e: Exception) {
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?
            when (e) {
                is ApiException -> {
                    code = e.code
                    msg = e.msg.toString()
                }
                is ConnectException, is UnknownHostException -> {
                    msg = context.resources.getString(R.string.account_services_connect_error)
                    code = -1
                }
                is InterruptedIOException -> {
                    msg = context.resources.getString(R.string.account_services_connect_timeout)
                    code = -1
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    e.printStackTrace()
                    msg = context.resources.getString(R.string.account_services_parse_error)
                    code = -1
                }
                is HttpException -> {
                    msg = context.resources.getString(R.string.account_services_bad_network)
                    code = -1
                }
                is CancellationException -> {
                    msg = null
                    code = -1
                }

                else -> {
                    msg = context.resources.getString(R.string.account_services_unknown_error)
                    code = -1
                }
            }

            // Reported under resulterr together with the method name captured above.
            ServerAPI.buriedPoint.addMessages("resulterr", " $e=>$methodName").report()

            // After cancellation the coroutine is inactive, so no toast appears.
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }

            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }

            e.printStackTrace()

            // The failure result is an empty ProductModel made by reflection. It carries code and
            // msg only if ProductModel is a BaseModel.
            val instance = ProductModel::class.java.newInstance()

            if (instance is BaseModel) {
                instance.code = code
                instance.msg = msg
            }
            instance
        }
    }

    /**
     * Result form of the same request. The request is passed to setSubscribeResult and its Result
     * is returned unchanged. None of the mapping, reporting, toast or logout code in the Suspend
     * variants runs here.
     */
    suspend fun getMemberProductListByAllResult(): Result<ProductModel> {
        return setSubscribeResult(ServerAPI.getPayService().getMemberProductListByAll())
    }

    /**
     * Suspend form of getMemberProductListByShow. Its error handling matches
     * getMemberProductListByAllSuspend.
     */
    suspend fun getMemberProductListByShowSuspend(): ProductModel {
        val mObservable =
            ServerAPI.getPayService().getMemberProductListByShow()

        var methodName = "Unknown"
        try {
            methodName = callerMethodName()
        } catch (_: Exception) {
        }
        // The inner return passes a successful ProductModel straight through.
        return try {
            return mObservable
                .await()
        } catch (e: Exception) {
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?
            when (e) {
                is ApiException -> {
                    code = e.code
                    msg = e.msg.toString()
                }
                is ConnectException, is UnknownHostException -> {
                    msg = context.resources.getString(R.string.account_services_connect_error)
                    code = -1
                }
                is InterruptedIOException -> {
                    msg = context.resources.getString(R.string.account_services_connect_timeout)
                    code = -1
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    e.printStackTrace()
                    msg = context.resources.getString(R.string.account_services_parse_error)
                    code = -1
                }
                is HttpException -> {
                    msg = context.resources.getString(R.string.account_services_bad_network)
                    code = -1
                }
                is CancellationException -> {
                    msg = null
                    code = -1
                }

                else -> {
                    msg = context.resources.getString(R.string.account_services_unknown_error)
                    code = -1
                }
            }

            // This report carries the exception and the captured caller name.
            ServerAPI.buriedPoint.addMessages("resulterr", " $e=>$methodName").report()

            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }

            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }

            e.printStackTrace()

            // The failure ProductModel is built the same way as in
            // getMemberProductListByAllSuspend.
            val instance = ProductModel::class.java.newInstance()

            if (instance is BaseModel) {
                instance.code = code
                instance.msg = msg
            }
            instance
        }
    }

    /**
     * The Result is produced entirely by setSubscribeResult. No toast, logout or report from this
     * file runs on this path.
     */
    suspend fun getMemberProductListByShowResult(): Result<ProductModel> {
        return setSubscribeResult(ServerAPI.getPayService().getMemberProductListByShow())
    }

    /**
     * userId may be null and is forwarded as it is.
     */
    suspend fun getMemberProductListContainAliSubSuspend(userId: String?): ProductModel {
        val mObservable =
            ServerAPI.getPayService().getMemberProductListContainAliSub(userId)

        var methodName = "Unknown"
        try {
            methodName = callerMethodName()
        } catch (_: Exception) {
        }
        // A failed await is handled by the catch below.
        return try {
            return mObservable
                .await()
        } catch (e: Exception) {
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?
            when (e) {
                is ApiException -> {
                    code = e.code
                    msg = e.msg.toString()
                }
                is ConnectException, is UnknownHostException -> {
                    msg = context.resources.getString(R.string.account_services_connect_error)
                    code = -1
                }
                is InterruptedIOException -> {
                    msg = context.resources.getString(R.string.account_services_connect_timeout)
                    code = -1
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    e.printStackTrace()
                    msg = context.resources.getString(R.string.account_services_parse_error)
                    code = -1
                }
                is HttpException -> {
                    msg = context.resources.getString(R.string.account_services_bad_network)
                    code = -1
                }
                is CancellationException -> {
                    msg = null
                    code = -1
                }

                else -> {
                    msg = context.resources.getString(R.string.account_services_unknown_error)
                    code = -1
                }
            }

            // As elsewhere, the report is sent before the toast decision.
            ServerAPI.buriedPoint.addMessages("resulterr", " $e=>$methodName").report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }

            // Code 1001 or 1002 from the server logs out even on this read-only product query.
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }

            e.printStackTrace()

            // This is the same empty-ProductModel fallback as the other product list methods.
            val instance = ProductModel::class.java.newInstance()

            if (instance is BaseModel) {
                instance.code = code
                instance.msg = msg
            }
            instance
        }
    }

    /**
     * A null userId is passed on unchanged to the request, and the request goes to
     * setSubscribeResult.
     */
    suspend fun getMemberProductListContainAliSubResult(userId: String?): Result<ProductModel> {
        return setSubscribeResult(ServerAPI.getPayService().getMemberProductListContainAliSub(userId))
    }

    /**
     * Suspend counterpart of getOrderRecords. The parameter named userId goes where that method
     * passes token.
     */
    suspend fun getOrderRecordsSuspend(userId: String): OrderRecordModel {
        val mObservable =
            ServerAPI.getPayService().getOrderRecords(userId)

        var methodName = "Unknown"
        try {
            methodName = callerMethodName()
        } catch (_: Exception) {
        }
        // The inner return exits with the records on success.
        return try {
            return mObservable
                .await()
        } catch (e: Exception) {
            // The context is required before any failure text can be read, and !! throws if it is
            // missing.
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?
            when (e) {
                is ApiException -> {
                    code = e.code
                    msg = e.msg.toString()
                }
                is ConnectException, is UnknownHostException -> {
                    msg = context.resources.getString(R.string.account_services_connect_error)
                    code = -1
                }
                is InterruptedIOException -> {
                    msg = context.resources.getString(R.string.account_services_connect_timeout)
                    code = -1
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    e.printStackTrace()
                    msg = context.resources.getString(R.string.account_services_parse_error)
                    code = -1
                }
                is HttpException -> {
                    msg = context.resources.getString(R.string.account_services_bad_network)
                    code = -1
                }
                is CancellationException -> {
                    msg = null
                    code = -1
                }

                else -> {
                    msg = context.resources.getString(R.string.account_services_unknown_error)
                    code = -1
                }
            }

            // Failures of this records request are reported under the resulterr key.
            ServerAPI.buriedPoint.addMessages("resulterr", " $e=>$methodName").report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }

            // Only a server code of 1001 or 1002 logs the user out.
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }

            e.printStackTrace()

            // The failure result is a new OrderRecordModel. It carries code and msg only if that
            // type is a BaseModel.
            val instance = OrderRecordModel::class.java.newInstance()

            if (instance is BaseModel) {
                instance.code = code
                instance.msg = msg
            }
            instance
        }
    }

    /**
     * Suspend counterpart of getOrderRecordsWithAliSub. Its handling matches
     * getOrderRecordsSuspend apart from the endpoint.
     */
    suspend fun getOrderRecordsWithAliSubSuspend(userId: String): OrderRecordModel {
        val mObservable =
            ServerAPI.getPayService().getOrderRecordsWithAliSub(userId)

        var methodName = "Unknown"
        try {
            methodName = callerMethodName()
        } catch (_: Exception) {
        }
        // A successful await returns through the inner return.
        return try {
            return mObservable
                .await()
        } catch (e: Exception) {
            val context = AccountConfig.getInstance().context!!
            val code: Int
            val msg: String?
            when (e) {
                is ApiException -> {
                    code = e.code
                    msg = e.msg.toString()
                }
                is ConnectException, is UnknownHostException -> {
                    msg = context.resources.getString(R.string.account_services_connect_error)
                    code = -1
                }
                is InterruptedIOException -> {
                    msg = context.resources.getString(R.string.account_services_connect_timeout)
                    code = -1
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    e.printStackTrace()
                    msg = context.resources.getString(R.string.account_services_parse_error)
                    code = -1
                }
                is HttpException -> {
                    msg = context.resources.getString(R.string.account_services_bad_network)
                    code = -1
                }
                is CancellationException -> {
                    msg = null
                    code = -1
                }

                else -> {
                    msg = context.resources.getString(R.string.account_services_unknown_error)
                    code = -1
                }
            }

            // Reported under resulterr with this method's captured caller name.
            ServerAPI.buriedPoint.addMessages("resulterr", " $e=>$methodName").report()
            if (currentCoroutineContext().isActive) {
                showErrorToast(true, msg, code, context)
            }

            // Same logout rule as the other suspend methods.
            if (code == 1001 || code == 1002) {
                LoginManager.logout()
            }

            e.printStackTrace()

            // If OrderRecordModel has no accessible no-argument constructor, this throws out of
            // the handler.
            val instance = OrderRecordModel::class.java.newInstance()

            if (instance is BaseModel) {
                instance.code = code
                instance.msg = msg
            }
            // The outer return makes this value the method's OrderRecordModel result.
            instance
        }
    }
}
