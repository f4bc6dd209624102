/*
 * Controls a loading dialog. The show overloads choose the text (a resource id or a string),
 * whether a mask is shown, and a delay.
 */
package load

import android.graphics.RectF
import androidx.annotation.StringRes

/**
 * The loading dialog as LoadDialogHelper drives it (implemented by LoadDialog).
 */
interface LoadDialogBase {
    fun hide()

    fun setLoadCancelable(cancelable: Boolean)

    fun setLoadCanceledOnTouchOutside(cancel: Boolean)

    fun show()

    fun show(delay: Long)

    fun show(@StringRes taskStringRes: Int, isMask: Boolean, delay: Long)

    fun show(taskString: String?, isMask: Boolean, delay: Long)

    fun show(@StringRes taskStringRes: Int, delay: Long)

    /**
     * delay defaults to 0 ms.
     */
    fun show(taskString: String?, delay: Long = 0L)

    /**
     * cancelRectF is passed in with the mask flag and the delay.
     */
    fun show(cancelRectF: RectF, isMask: Boolean, delay: Long)

    fun show(isMask: Boolean, delay: Long)

    /**
     * The most general form: it carries every option that the other overloads take separately,
     * with either the resource id or the string possibly null.
     */
    fun show(@StringRes taskStringRes: Int?, taskString: String?, isShowMask: Boolean, delayTime: Long)
}
