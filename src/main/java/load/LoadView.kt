/*
 * Host-side control of the loading dialog and short messages. loadDialog is nullable, so callers
 * must handle a host that has none.
 */
package load

import androidx.annotation.StringRes

/**
 * A host that can show the loading dialog and toasts (BaseActivity, BaseFragment). The second
 * argument of showLoad is the dialog's fade-in delay in milliseconds.
 */
interface LoadView {
    val loadDialog: LoadDialogBase?

    fun showLoad(cancelable: Boolean = true, delay: Long = 0L)

    /**
     * cancelable and delay default to true and 0, so a call with only the text shows a cancelable
     * dialog without waiting.
     */
    fun showLoad(msg: String?, cancelable: Boolean = true, delay: Long = 0L)

    fun showLoad(@StringRes resId: Int, cancelable: Boolean = true, delay: Long = 0L)

    fun hideLoad()

    fun setLoadDialogCancelable(cancelable: Boolean)

    fun setLoadDialogCanceledOnTouchOutside(cancelable: Boolean)

    fun toast(msg: String)

    fun toast(@StringRes resId: Int)
}
