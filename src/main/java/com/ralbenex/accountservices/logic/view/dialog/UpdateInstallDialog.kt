/*
 * Prompts the user to install a downloaded update. The fragment's isCancelable flag doubles as the
 * not-forced state. setIfForceUpdate sets that flag, and onViewCreated uses it to hide the cancel
 * button and to keep the dialog open after confirm.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralbenex.accountservices.logic.R

class UpdateInstallDialog : DialogFragment() {

    private var installNow: (() -> Unit)? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bgas_dialog_update_install, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.bgas_tv_cancel).setOnClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.bgas_tv_confirm).setOnClickListener {
            installNow?.invoke()
            // When the update is forced, the dialog stays open after installNow runs.
            if (isCancelable) {
                dismiss()
            }
        }

        view.findViewById<View>(R.id.bgas_tv_cancel)?.visibility = if (isCancelable) {
            View.VISIBLE
        } else {
            View.GONE
        }

        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
    }

    fun setInstallNowAction(installNow: () -> Unit): UpdateInstallDialog {
        this.installNow = installNow
        return this
    }

    /**
     * Call this before showing the dialog. Passing true makes the dialog non-cancelable, which
     * also blocks closing by the back key or by tapping outside, and hides the cancel button once
     * the view is built.
     */
    fun setIfForceUpdate(ifForceUpdate: Boolean): UpdateInstallDialog {
        isCancelable = !ifForceUpdate

        return this
    }

}
