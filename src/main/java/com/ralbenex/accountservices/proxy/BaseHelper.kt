/*
 * Groups the callback types: ProxyCallback reports success, a coded failure and completion;
 * BaseCallback also observes a lifecycle, and ListResultCallback carries list results.
 */
package com.ralbenex.accountservices.proxy

import androidx.lifecycle.DefaultLifecycleObserver

class BaseHelper {

    interface CallbackBase

    interface ProxyCallback<T> : CallbackBase {
        fun onSuccess(data: T)

        fun onFailure(code: Int, msg: String)

        fun onComplete()
    }

    abstract class BaseCallback<T> : ProxyCallback<T>, DefaultLifecycleObserver

    abstract class ListResultCallback<T> : BaseCallback<List<T>>()
}
