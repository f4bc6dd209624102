/*
 * Declares functions implemented in native code. The bigger_as library is loaded when the object
 * is first initialized, so it is in place before any of them runs.
 */
package com.ralbenex.accountservices

import android.content.Context

object JniLib {

    external fun getMsg(tag: Int): String

    external fun desDecrypt(model: Context, vararg args: Any): String?

    external fun clear(vararg args: Any)

    external fun m(context: Context, onSuccess: (() -> Unit)?, onError: (() -> Unit)?)
    external fun agreeToPrivacy(vararg args: Any)

    external fun openNative(vararg args: Any)

    private external fun b(vararg args: Any)
    /**
     * Forwards its arguments, spread, to b.
     */
    fun saveUser(vararg string: Any) {
        b(*string)
    }
    init {
        System.loadLibrary("bigger_as")
    }
}
