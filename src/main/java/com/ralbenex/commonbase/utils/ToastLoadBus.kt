/*
 * Gathers the LiveEventBus channels for toasts and the loading dialog, each fetched once by a
 * string key, so any code using the same key and type shares the channel. Toast requests travel as
 * ToastData and dialog requests as ToastBuilder; the show-no-mask, title and hide channels carry
 * bare signals or values. Delayed posts use the owner-bound form of postDelay when the payload has
 * an owner and the plain form otherwise.
 */
package com.ralbenex.commonbase.utils

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

object ToastLoadBus {
    /**
     * When true, each postLoadDialogDelayed call logs a 10-frame stack trace, then sets the
     * LogUtils stack depth to 1 for every later log.
     */
    @JvmStatic
    var debugEnabled: Boolean = false

    @JvmStatic
    val toastEvent: Observable<ToastData> = LiveEventBus.get(
        "toast", ToastData::class.java
    )

    @JvmStatic
    fun observeToast(owner: LifecycleOwner, observer: (ToastData) -> Unit) {
        toastEvent.observe(owner, observer)
    }

    @JvmStatic
    fun postToast(data: ToastData) {
        toastEvent.post(data)
    }

    @JvmStatic
    fun postToastDelayed(data: ToastData, delayMillis: Long) {
        // Data from fromMessage or fromResId has no owner; it is posted without one, since an
        // owner-bound delayed post needs a started owner.
        data.owner?.let { toastEvent.postDelay(it, data, delayMillis) }
            ?: toastEvent.postDelay(data, delayMillis)
    }

    @JvmStatic
    val loadDialogEvent: Observable<ToastBuilder> = LiveEventBus.get(
        "load_dialog"
    )

    @JvmStatic
    val showLoadDialogNoMaskEvent: Observable<Any> = LiveEventBus.get(
        "show_load_dialog_no_mask"
    )

    @JvmStatic
    val showLoadDialogTitleResEvent: Observable<Int> = LiveEventBus.get(
        "show_load_dialog_title_res",
        Int::class.java
    )

    /**
     * Its key is upper-case, unlike the other keys, so senders and observers must match it
     * exactly.
     */
    @JvmStatic
    val showLoadDialogTitleStrEvent: Observable<String> = LiveEventBus.get(
        "SHOW_LOAD_DIALOG_TITLE_STR",
        String::class.java
    )

    @JvmStatic
    val hideLoadDialogEvent: Observable<Any> = LiveEventBus.get(
        "hide_load_dialog"
    )

    fun observeLoadDialog(owner: LifecycleOwner, observer: (ToastBuilder) -> Unit) {
        loadDialogEvent.observe(owner, observer)
    }

    fun postLoadDialog(data: ToastBuilder) {
        loadDialogEvent.post(data)
    }

    fun postLoadDialogDelayed(data: ToastBuilder, delayMillis: Long) {
        if (debugEnabled) {
            LogUtils.getConfig().setStackDeep(10)
            LogUtils.d("postDelayLoadDialog")
            LogUtils.getConfig().setStackDeep(1)
        }
        data.owner?.let { loadDialogEvent.postDelay(it, data, delayMillis) }
            ?: loadDialogEvent.postDelay(data, delayMillis)
    }
}
