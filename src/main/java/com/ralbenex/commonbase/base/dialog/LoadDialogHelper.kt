/*
 * Moves every loading-dialog call onto the main thread. Each public entry point checks whether the
 * caller is on the main looper. If it is, the entry point calls the LoadDialogBase directly; if
 * not, it posts the same call through activity.runOnUiThread. The three show methods return early
 * when the activity is finishing. The show and hide paths run inside runSafely, but that try block
 * covers only the current call: a posted lambda runs later on the UI thread, outside it. Hiding
 * always ends by setting the dialog cancelable to true.
 */
package com.ralbenex.commonbase.base.dialog

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import load.LoadDialogBase

object LoadDialogHelper {

    /**
     * myLooper() returns null on a thread without a looper, so such a thread counts as not main
     * and its calls get posted.
     */
    fun isMainThread() = Looper.getMainLooper() == Looper.myLooper()

    /**
     * Hides the dialog, then resets it to cancelable, whichever thread the call comes from.
     */
    fun hideLoad(activity: ComponentActivity, loadDialog: LoadDialogBase) {
        runSafely {
            if (isMainThread()) {
                loadDialog.hide()
                // Already on the main thread here, so setLoadCancelable takes its direct branch
                // rather than posting a second time.
                setLoadCancelable(activity, loadDialog, true)
            } else {
                activity.runOnUiThread {
                    // The runnable runs on the UI thread, so the helper calls the dialog directly
                    // without checking the thread again.
                    hideThenSetCancelable(loadDialog, activity)
                }
            }
        }
    }

    private fun hideThenSetCancelable(loadDialog: LoadDialogBase, activity: ComponentActivity) {
        loadDialog.hide()
        setLoadCancelable(activity, loadDialog, true)
    }

    /**
     * Has no finishing check and no runSafely, so an exception from the dialog reaches the caller
     * when it runs on the main thread.
     */
    fun setLoadCancelable(
        activity: ComponentActivity,
        loadDialog: LoadDialogBase,
        cancelable: Boolean
    ) {
        if (isMainThread()) {
            loadDialog.setLoadCancelable(cancelable)
        } else {
            activity.runOnUiThread {
                setLoadCancelableOnUi(loadDialog, cancelable)
            }
        }
    }

    /**
     * Uses the same thread routing as setLoadCancelable, applied to the touch-outside flag.
     */
    fun setLoadCanceledOnTouchOutside(
        activity: ComponentActivity,
        loadDialog: LoadDialogBase,
        cancelable: Boolean
    ) {
        if (isMainThread()) {
            loadDialog.setLoadCanceledOnTouchOutside(cancelable)
        } else {
            activity.runOnUiThread {
                setCanceledOnTouchOutsideOnUi(loadDialog, cancelable)
            }
        }
    }

    fun setLoadCancelableOnUi(loadDialog: LoadDialogBase, cancelable: Boolean) {
        loadDialog.setLoadCancelable(cancelable)
    }

    private fun setCanceledOnTouchOutsideOnUi(loadDialog: LoadDialogBase, cancelable: Boolean) {
        loadDialog.setLoadCanceledOnTouchOutside(cancelable)
    }

    fun showLoadRes(
        activity: ComponentActivity,
        loadDialog: LoadDialogBase,
        @StringRes resId: Int,
        cancelable: Boolean,
        timeout: Long
    ) {
        // The finishing check runs on the calling thread before posting, so an activity that
        // starts finishing after the post still receives the show call.
        if (activity.isFinishing) {
            return
        }
        runSafely {
            if (isMainThread()) {
                loadDialog.show(resId, cancelable, timeout)
            } else {
                activity.runOnUiThread {
                    showResOnUi(loadDialog, resId, cancelable, timeout)
                }
            }
        }
    }

    fun showResOnUi(
        loadDialog: LoadDialogBase,
        @StringRes resId: Int,
        cancelable: Boolean,
        timeout: Long
    ) {
        loadDialog.show(resId, cancelable, timeout)
    }

    /**
     * A null text is passed on unchanged to the String? overload of show.
     */
    fun showLoadText(
        activity: ComponentActivity,
        loadDialog: LoadDialogBase,
        text: String?,
        cancelable: Boolean,
        timeout: Long
    ) {
        if (activity.isFinishing) {
            return
        }
        runSafely {
            if (isMainThread()) {
                loadDialog.show(text, cancelable, timeout)
            } else {
                activity.runOnUiThread {
                    showTextOnUi(loadDialog, text, cancelable, timeout)
                }
            }
        }
    }

    private fun showTextOnUi(
        loadDialog: LoadDialogBase,
        text: String?,
        cancelable: Boolean,
        timeout: Long
    ) {
        loadDialog.show(text, cancelable, timeout)
    }


    /**
     * Same as the other show paths but with no message, using the show(cancelable, timeout)
     * overload.
     */
    fun showLoad(
        activity: ComponentActivity,
        loadDialog: LoadDialogBase,
        cancelable: Boolean,
        timeout: Long
    ) {
        if (activity.isFinishing) {
            return
        }
        runSafely {
            if (isMainThread()) {
                loadDialog.show(cancelable, timeout)
            } else {
                activity.runOnUiThread {
                    showLoadOnUi(loadDialog, cancelable, timeout)
                }
            }
        }
    }

    fun showLoadOnUi(loadDialog: LoadDialogBase, cancelable: Boolean, timeout: Long) {
        loadDialog.show(cancelable, timeout)
    }

    /**
     * Being inline, the lambda body is copied into the caller's try block. Only Exception is
     * caught, so an Error still propagates.
     */
    inline fun runSafely(function: () -> Unit) {
        try {
            function.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
