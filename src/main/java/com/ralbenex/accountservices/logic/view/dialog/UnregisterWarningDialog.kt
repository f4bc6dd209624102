/*
 * Warns before unregistering the account, with cancel and confirm buttons. The choice is not
 * handed to a stored listener: it goes to the host activity when that activity implements
 * DialogActionListener, and any other host only sees the dialog close.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralbenex.accountservices.logic.R
import common.DialogActionListener

/**
 * @desc 注销警告框
 */
class UnregisterWarningDialog : DialogFragment() {

    private var content: String = ""

    /**
     * Call this before the view is created, because the text is applied only in onViewCreated.
     * Returns this for chaining.
     */
    fun changeDisplayContent(content: String): UnregisterWarningDialog {
        this.content = content
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bgas_dialog_unregister_warning, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.bgas_tv_cancel).setOnClickListener {
            (activity as? DialogActionListener)?.onCancel()
            dismiss()
        }
        view.findViewById<View>(R.id.bgas_tv_confirm).setOnClickListener {
            (activity as? DialogActionListener)?.onConfirm()
            dismiss()
        }

        // An empty string keeps whatever text the layout defines.
        if (content.isNotEmpty()) {
            view.findViewById<TextView>(R.id.bgas_tv_unregister_content).text = content
        }

        // Clears the window background so only the layout is drawn.
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
    }


}
