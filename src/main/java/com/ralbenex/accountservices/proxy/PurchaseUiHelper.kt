/*
 * Shows and hides the loading dialog and toasts for a purchase, each gated by a flag on
 * PurchaseReq, and resolves string resources with a fallback. The UI owner is looked up from the
 * activity on every call; when the flag is set but no owner exists, only a warning is logged. The
 * functions are extensions on ProductProxy but do not use the receiver.
 */
package com.ralbenex.accountservices.proxy

import androidx.activity.ComponentActivity
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import logger.AppLogger
import ui.LoadDialogToastOwnerHelper

internal object PurchaseUiHelper {

    fun ProductProxy.showLoadDialog(
        activity: ComponentActivity,
        purchaseReq: PurchaseReq,
        cancelable: Boolean = true, timeout: Long = 0,
        message: String? = null,
    ) {

        val loadView = LoadDialogToastOwnerHelper.getOwner(activity)
        if (purchaseReq.showLoadDialog) {
            loadView?.showLoad(message, cancelable, timeout)
                ?: AppLogger.warn("showLoadDialog: onLoadDialogToastOwner is null ,but purchaseReq.getShowLoadDialog() is true")
        } else {
            AppLogger.debug("IPurchase", "showLoadDialog: purchaseReq.getShowLoadDialog() is false")
        }
    }

    fun ProductProxy.hideLoadDialog(
        activity: ComponentActivity,
        purchaseReq: PurchaseReq,

        ) {

        val loadView = LoadDialogToastOwnerHelper.getOwner(activity)

        if (purchaseReq.showLoadDialog) {
            loadView?.hideLoad()
                ?: AppLogger.warn("hideLoadDialog: onLoadDialogToastOwner is null ,but purchaseReq.getShowLoadDialog() is true")
        } else {
            AppLogger.debug("IPurchase", "hideLoadDialog: purchaseReq.getShowLoadDialog() is false")
        }
    }

    fun ProductProxy.showToast(
        activity: ComponentActivity,
        purchaseReq: PurchaseReq,
        message: String? = null,
    ) {
        val loadView = LoadDialogToastOwnerHelper.getOwner(activity)
        if (purchaseReq.showToast) {
            // A null message shows nothing, even when showToast is true.
            message?.let {
                loadView?.toast(message) ?: AppLogger.warn("toast: onLoadDialogToastOwner is null ,but purchaseReq.getShowToast() is true, msg = $message")
            }
        } else {
            AppLogger.debug("IPurchase", "toast: purchaseReq.getShowToast() is false")
        }
    }

    /**
     * Never returns null: the context string comes first, then defaultValue, then an empty string;
     * for example, no context and a null default give "".
     */
    fun getString(resId: Int, defaultValue: String?): String {
        return getStringOrDefault(resId, defaultValue) ?: ""
    }

    private fun getStringOrDefault(resId: Int, defaultValue:String?): String? {
        // Context.getString does not return null, so msg is null only when no context is
        // configured; an unknown resId throws Resources.NotFoundException instead of falling back.
        var msg = AccountConfig.getInstance().context?.getString(resId)
        return if (msg != null) msg else defaultValue
    }
}
