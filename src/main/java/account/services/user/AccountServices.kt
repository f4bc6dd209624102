/*
 * Subscription converts the Single to an Observable so an ApiObserver can subscribe. Main-thread
 * delivery comes from an executor that posts each task to a Handler on the main looper.
 * setSubscribeResult suspends on the Single through the coroutines Rx bridge and turns its value,
 * or any Exception it throws, into a Result. onApiError forwards to showErrorToast, which shows
 * nothing unless isToast is true and msg has text.
 */
package account.services.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.net.ApiObserver
import com.ralbenex.commonbase.utils.ToastUtils2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.await

/**
 * Base of the account server's service objects: callback-style subscription, the caller's name for
 * error reports, the error toast and the Result form of a request.
 */
abstract class AccountServices {

    /** The request runs on the IO scheduler and the observer hears it on the main thread. */
    fun <T : BaseModel> subscribe(source: Single<T>, observer: ApiObserver<T>) {
        source.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
            .toObservable()
            .subscribe(observer)
    }

    /** The name of the method that called the service method. */
    fun callerMethodName(): String {
        val stack = Thread.currentThread().stackTrace
        val own = stack.indexOfFirst { it.methodName == "callerMethodName" || it.methodName == "currentMethodName" }
        // own is the frame of callerMethodName itself, so own + 2 is the caller of whatever called
        // it. A service method calling it directly gets its own caller's name, while a call
        // through currentMethodName gets the method that called currentMethodName. An index past
        // the stack's end gives "Unknown".
        return stack.getOrNull(own + 2)?.methodName ?: "Unknown"
    }

    fun currentMethodName(): String = callerMethodName()

    fun showErrorToast(isToast: Boolean, msg: String?, code: Int, context: Context) {
        if (isToast && !msg.isNullOrEmpty()) {
            ToastUtils2.showTextToast(context, msg, Toast.LENGTH_SHORT)
        }
    }

    fun onApiError(isToast: Boolean, msg: String?, code: Int, context: Context) =
        showErrorToast(isToast, msg, code, context)

    suspend fun <T : Any> setSubscribeResult(single: Single<T>): Result<T> =
        try {
            Result.success(single.await())
        } catch (e: Exception) {
            Result.failure(e)
        }
}
