/*
 * Asks for confirmation before leaving for another app. Cancel only closes the dialog, while
 * confirm runs the callback given to setConfirmCallback and then closes it.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.ralbenex.accountservices.logic.R

/**
 * @description: 跳转到其他应用前的提示框
 */
class ToOtherAppDialog(context: Context): AppCompatDialog(context) {
    private var confirmCallBack: (()->(Unit))? = null
    private var rootLayout: View? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.bgas_dialog_to_other_app_tip, null, false)
        setContentView(dialogView)

        rootLayout = dialogView

        dialogView.findViewById<View>(R.id.bgas_tv_cancel).setOnClickListener {
            dismiss()
        }
        dialogView.findViewById<View>(R.id.bgas_tv_confirm)?.setOnClickListener {
            confirmCallBack?.invoke()
            dismiss()
        }

    }

    /**
     * Returns this so the call can be chained after the constructor. Set it before the user taps
     * confirm, or the tap only dismisses the dialog.
     */
    fun setConfirmCallback(callBack: ()->(Unit)): ToOtherAppDialog{
        confirmCallBack = callBack
        return this
    }

}
