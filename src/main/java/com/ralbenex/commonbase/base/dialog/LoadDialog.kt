/*
 * Loading dialog with a spinner, an optional label, an optional cancel button and tap region, a
 * dim mask and an optional delayed fade-in. Every show overload ends in the four-argument show.
 * Before the dialog is created that show stores the label for initUI; afterwards it updates the
 * views directly. A positive delay runs a main-thread coroutine that hides content and dim, waits,
 * then restores the mask and fades in. Dismissal cancels that job and restores alpha, and hide is
 * treated as dismiss.
 */
package com.ralbenex.commonbase.base.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.ralbenex.commonbase.R
import com.ralbenex.commonbase.databinding.BgasDialogLoadBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import load.LoadDialogBase

class LoadDialog(val activity: Context) :
    BaseDBDialog<BgasDialogLoadBinding>(activity), LoadDialogBase {


    private var dimAmount: Float = 0.4f
    /**
     * Label held until initUI runs; a resource id wins over the string, and both null hides the
     * label.
     */
    private var taskStringRes: Int? = null
    private var taskString: String? = null
    /**
     * Region in raw screen coordinates whose touch cancels the dialog; when non-null the cancel
     * button is also shown. Cleared on dismiss and after one hit.
     */
    private var cancelRectF: RectF? = null
    var delayJob: Job? = null
    override val layoutId: Int
        get() = R.layout.bgas_dialog_load

    var delayTime = 0L

    var isShowMask: Boolean = true

    var dismissListener: ((dialog: DialogInterface) -> Unit)? = null

    override fun initUI() {
        setCanceledOnTouchOutside(false)
        taskStringRes?.let {
            setText(it)
        } ?: kotlin.run {
            setText(taskString)
        }

        binding.spinKit.indeterminateDrawable = SpinnerDrawable()
        binding.loadCancel.isVisible = cancelRectF != null
        binding.loadCancel.setOnClickListener {
            cancel()
        }

        // dismissDialog runs before the caller's dismissListener, so the delay job is cancelled
        // and alpha is back to 1 by the time callers react.
        setOnDismissListener {
            dismissDialog()

            dismissListener?.invoke(it)
        }

        if (delayTime > 0) {
            delayVisible()
        } else {
            initMask()
        }
    }

    private fun getTextView(): TextView {
        binding.also {
            if (it.loadTag.visibility != View.VISIBLE)
                it.loadTag.visibility = View.VISIBLE

            return it.loadTag
        }
    }

    private fun hideTextView() {
        binding.also {
            if (it.loadTag.visibility == View.VISIBLE)
                it.loadTag.visibility = View.GONE
        }
    }

    /**
     * Dim is 0.4 with the mask and 0 without; the window is only touched when its dim differs, and
     * 0 also clears FLAG_DIM_BEHIND.
     */
    private fun initMask() {
        val newDimAmount = if (isShowMask) {
            dimAmount
        } else {
            0f
        }

        if (window?.attributes?.dimAmount != newDimAmount) {
            if (newDimAmount > 0) {
                window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            window?.setDimAmount(newDimAmount)
        }
    }

    private fun setText(text: String?) {
        text?.also {
            getTextView().setText(it)
        } ?: kotlin.run {
            hideTextView()
        }
    }

    private fun setText(@StringRes res: Int) {
        getTextView().setText(res)
    }

    /**
     * Cancelling the previous job keeps one fade pending. The scope is not tied to the dialog, so
     * only delayJob stops it. A cancelled job leaves alpha at 0 until dismissDialog or a
     * non-delayed show resets it.
     */
    fun delayVisible() {
        // 先隐藏内容和遮罩，延迟结束后再渐显
        delayJob?.cancel()
        delayJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                window?.setDimAmount(0f)
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                binding.root.alpha = 0f
                ensureActive()
                delay(delayTime)
                ensureActive()
                initMask()

                binding.root.animate().alpha(1.0f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Resets delay state so a reused dialog is not shown invisible or faded in late.
     */
    private fun dismissDialog() {
        delayTime = 0
        delayJob?.cancel()
        binding.root.setAlpha(1.0f)
    }

    override fun dismiss() {
        super.dismiss()
        cancelRectF = null
    }

    /**
     * hide goes through dismiss, so the callbacks are unregistered and the dismiss listener runs.
     */
    override fun hide() {
        dismiss()
    }

    /**
     * Uses rawX/rawY to match cancelRectF's screen coordinates; a hit clears the region before
     * cancel, so it fires once, and consumes the event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        cancelRectF?.also {
            if (it.contains(event.rawX, event.rawY)) {
                cancelRectF = null
                cancel()

                return true
            }
        }

        return super.onTouchEvent(event)
    }

    override fun setLoadCancelable(cancelable: Boolean) {
        setCancelable(cancelable)
    }

    override fun setLoadCanceledOnTouchOutside(cancel: Boolean) {
        setCanceledOnTouchOutside(cancel)
    }

    override fun show(delay: Long) {
        show(null, isShowMask, delay)
    }

    override fun show(@StringRes taskStringRes: Int, isMask: Boolean, delay: Long) {
        this.show(taskStringRes, null, isMask, delay)
    }

    override fun show(taskString: String?, isMask: Boolean, delay: Long) {
        this.show(null, taskString, isMask, delay)
    }

    override fun show(@StringRes taskStringRes: Int, delay: Long) {
        show(taskStringRes, null, isShowMask, delay)
    }

    override fun show(taskString: String?, delay: Long) {
        show(null, taskString, isShowMask, delay)
    }

    override fun show() {
        show(null as String?)
    }

    override fun show(cancelRectF: RectF, isMask: Boolean, delay: Long) {
        this.cancelRectF = cancelRectF
        show(isMask, delay)
    }

    override fun show(isMask: Boolean, delay: Long) {
        show(null, isMask, delay)
    }

    /**
     * 显示操作界面
     * @param taskStringRes 显示文案
     * @param delayTime 延迟 单位毫秒
     */
    override fun show(
        @StringRes taskStringRes: Int?,
        taskString: String?,
        isShowMask: Boolean, delayTime: Long
    ) {
        // e.g. show(null, "Saving", true, 500) on a new dialog stores the text; super.show then
        // creates it, initUI sets the label and delayVisible keeps it invisible for 500 ms.
        this.delayTime = delayTime
        this.isShowMask = isShowMask
        if (isInitialize) {
            taskStringRes?.also {
                setText(it)
            } ?: kotlin.run {
                setText(taskString)
            }

            binding.loadCancel.isVisible = cancelRectF != null
            if (delayTime > 0) {
                delayVisible()
            } else {
                binding.root.setAlpha(1.0f)

                initMask()
            }
        } else {
            this.taskStringRes = taskStringRes
            this.taskString = taskString
        }

        // With no owner activity both checks are false and the dialog is shown.
        if (ownerActivity?.isFinishing == true || ownerActivity?.isDestroyed == true) {
            return
        }

        // A call while the dialog is visible only updates the label, cancel button and mask.
        if (!isShowing) {
            super.show()
        }
    }
}
