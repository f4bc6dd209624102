/*
 * Shows a centered text or string-resource toast from any thread, replacing whichever toast it
 * showed last. On the main thread the show methods do the work at once. From other threads they
 * post it to a handler on the main looper, created on first use. Both paths end in showResNow or
 * showTextNow, which cancel currentToast before making the next one.
 */
package com.ralbenex.commonbase.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * 说明：Toast 工具类，强调必须在主线程展示。
 */
object ToastUtils2 {
    /**
     * Holds only the last toast made here; it is cancelled before each new one, so these methods
     * don't queue toasts behind each other.
     */
    private var currentToast: Toast? = null
    private var mainHandler: Handler? = null

    @JvmStatic
    @SuppressLint("ShowToast")
    fun showTextToast(context: android.content.Context?, message: String?, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showTextNow(context, message, duration)
        } else {
            if (mainHandler == null) {
                mainHandler = Handler(Looper.getMainLooper())
            }
            mainHandler?.post {
                showTextNow(context, message, duration)
            }
        }
    }

    @JvmStatic
    @SuppressLint("ShowToast")
    fun showResToast(context: android.content.Context?, @StringRes resId: Int, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showResNow(context, resId, duration)
        } else {
            if (mainHandler == null) {
                mainHandler = Handler(Looper.getMainLooper())
            }
            mainHandler?.post {
                showResNow(context, resId, duration)
            }
        }
    }

    /**
     * Does no thread check itself, so direct callers must be on the main thread. Any exception,
     * for example from an unknown resId, is swallowed and nothing shows.
     */
    fun showResNow(context: android.content.Context?, @StringRes resId: Int, duration: Int) {
        try {
            currentToast?.cancel()

            val toast = Toast.makeText(context, resId, duration)
            if (toast != null) {
                currentToast = toast
                toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
                toast.show()
            }
        } catch (e: Exception) {
        }
    }

    fun showTextNow(context: android.content.Context?, message: String?, duration: Int) {
        try {
            currentToast?.cancel()

            val toast = Toast.makeText(context, message, duration)
            if (toast != null) {
                currentToast = toast
                toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
                toast.show()
            }
        } catch (e: Exception) {
        }
    }
}
