/*
 * Shows a modal dialog with a title, a message, a confirm button and an optional cancel button.
 * newInstance packs the settings into the fragment's arguments Bundle, and the fragment restores
 * that Bundle when it is recreated. onCreateDialog inflates the binding, copies the arguments into
 * the public fields, and then calls initView to put them on the views and wire the buttons. Either
 * button first calls the listener passed to setOnDialogListener, if there is one, and then
 * dismisses.
 */
package com.melbeno.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.melbeno.Base.BaseApp
import com.melbeno.R
import com.melbeno.databinding.DialogCommonBinding

/**
 *  通用的Dialog
 */
class CommonDialog : DialogFragment() {

    /**
     * Keys for the arguments Bundle; newInstance writes each one and onCreateDialog reads it back.
     */
    companion object {
        val TITLE = "TITLE"
        val CONTENT = "CONTENT"
        val BUTTONCOUNT = "BUTTONCOUNT"
        val CANCANCEL = "CANCANCEL"

        /**
         * Unless the caller passes other values, the title is the app's alert_tag string, two
         * buttons are shown and touching outside cancels.
         */
        fun newInstance(
            title: String = BaseApp.getBaseApp().getString(R.string.alert_tag),
            content: String,
            buttonCount: Int = 2,
            canCancel: Boolean = true
        ): CommonDialog {
            val fragment = CommonDialog()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(CONTENT, content)
            args.putInt(BUTTONCOUNT, buttonCount)
            args.putBoolean(CANCANCEL, canCancel)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: DialogCommonBinding
    private var mlistener: DialogListener? = null
    /**
     * These defaults last only until onCreateDialog overwrites all four fields from the arguments.
     */
    var title: String = ""
    var content: String = ""
    var buttonCount: Int = 2
    var canCancel: Boolean = false


    /**
     * Needs binding and the four fields set first, so it is called only after onCreateDialog has
     * done both.
     */
    private fun initView() {

        binding.tvTitle.text = title
        binding.tvContent.text = content

        // Counts other than 1 or 2 leave the cancel button with the visibility set by the layout.
        if (buttonCount == 1) {
            binding.tvCancel.visibility = GONE
        } else if (buttonCount == 2) {
            binding.tvCancel.visibility = VISIBLE
        }

        binding.tvCancel.setOnClickListener {
            mlistener?.cancel()
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            mlistener?.onConfirm()
            dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = DialogCommonBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity())

        dialog.setContentView(binding.root)

        // A missing key yields null, and toString turns it into the text "null".
        title = requireArguments().getString(TITLE).toString()
        content = requireArguments().getString(CONTENT).toString()
        buttonCount = requireArguments().getInt(BUTTONCOUNT)
        canCancel = requireArguments().getBoolean(CANCANCEL)
        // This sets only cancelling on outside touches; isCancelable is not changed.
        dialog.setCanceledOnTouchOutside(canCancel)
        initView()
        val window: Window = dialog.window!!

        window.setBackgroundDrawableResource(android.R.color.transparent)

        val display = requireActivity().windowManager.defaultDisplay
        val lp = window.attributes

        // The width is 70% of the display width: 1080 px gives 756.
        lp.width = (display.width * 0.7).toInt()
        window.attributes = lp

        return dialog
    }


    interface DialogListener {
        fun cancel()
        fun onConfirm()
    }


    /**
     * Returns the same dialog, so it can be chained straight after newInstance.
     */
    fun setOnDialogListener(dialogListener: DialogListener): CommonDialog {
        mlistener = dialogListener
        return this
    }


}
