/*
 * Base RxJava observer for API calls, whose only required hook is onSuccess, which receives every
 * emitted item. Failures are sorted by exception type into a localized message, always logged, and
 * handed to showError. By default showError shows a short toast, and subclasses can override it.
 * Only server-reported ApiExceptions carry a real code, and two specific codes also hide the
 * loading indicator.
 */
package com.ralbenex.accountservices.net

import io.reactivex.rxjava3.disposables.Disposable
import android.content.Context
import android.widget.Toast
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.R
import com.ralbenex.accountservices.moudle.BaseModel
import com.google.gson.JsonParseException
import exception.ApiException
import com.ralbenex.commonbase.utils.ToastUtils2
import utils.AppUtils
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import io.reactivex.rxjava3.core.Observer
import retrofit2.HttpException

abstract class ApiObserver<T : BaseModel> : Observer<T> {

    /**
     * Read on every access, so it reflects whatever context AccountConfig holds when the error
     * arrives. Every non-ApiException branch of onError dereferences it with !!, so it must be set
     * before such a failure.
     */
    val context: Context? get() = AccountConfig.instance.context

    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onNext(t: T) {
        onSuccess(t)
    }

    abstract fun onSuccess(t: T)
    /**
     * The branch order decides the message: SocketTimeoutException is an InterruptedIOException,
     * so a socket timeout reports the timeout string, while a ConnectException reports the
     * connect-error string.
     */
    override fun onError(e: Throwable) {
        var errorMsg: String
        // Stays -1 unless the error is an ApiException, so showError receives -1 for every
        // network, parse or unknown failure.
        var code = -1
        if (e is ApiException) {
            code = e.errorCode()
            errorMsg = e.errorMessage().toString()
        } else if (e is ConnectException || e is UnknownHostException) {
            errorMsg = context!!.resources.getString(R.string.account_services_connect_error)
        } else if (e is InterruptedIOException) {
            errorMsg = context!!.resources.getString(R.string.account_services_connect_timeout)
        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
            e.printStackTrace()
            errorMsg = context!!.resources.getString(R.string.account_services_parse_error)
        } else if (e is HttpException) {
            errorMsg = context!!.resources.getString(R.string.account_services_bad_network)
        } else {
            // The unknown-error text is followed directly by the exception message, which reads as
            // null when the throwable has none.
            errorMsg =
                context!!.resources.getString(R.string.account_services_unknown_error) + e.message
        }

        e.printStackTrace()
        showError(errorMsg, code)

        // Only codes 1001 and 1002 hide the loading indicator here; for any other error it is left
        // as it was.
        if (code == 1001 || code == 1002) {
            hideLoading()
        }
    }

    fun hideLoading() {
        AppUtils.hideLoading()
    }

    open fun showError(msg: String?, code: Int) {
        ToastUtils2.showTextToast(context, msg, Toast.LENGTH_SHORT)
    }

    enum class ErrorType {
        BAD_NETWORK, CONNECT_ERROR, CONNECT_TIMEOUT, PARSE_ERROR, UNKNOWN_ERROR
    }
}
