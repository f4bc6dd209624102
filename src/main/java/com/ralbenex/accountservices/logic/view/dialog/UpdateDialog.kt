/*
 * Presents an app update offer as a bottom sheet with release notes, the app icon and a download
 * progress area. The setters store the confirm and cancel actions, the force flag and the
 * UpdateInfo, and onViewCreated reads them, so they must be called before the view is built.
 * Confirming swaps the buttons for the progress area when the confirm action accepts, and
 * setProgress then feeds percentages into that area.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralbenex.accountservices.logic.R
import com.blankj.utilcode.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.progressindicator.LinearProgressIndicator
import common.UpdateInfo

internal class UpdateDialog : BottomSheetDialogFragment() {

    /**
     * Returns whether the update started; only a result of true reveals the progress views.
     */
    private var onConfirm: (() -> Boolean)? = null
    private var onCancel: (() -> Unit)? = null

    private var ifForceUpdate: Boolean = false

    private var updateBean: UpdateInfo? = null


    fun changeUpdateBean(updateBean: UpdateInfo) {
        this.updateBean = updateBean
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bgas_update_dialog, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inflated view sits inside the sheet container, whose behavior is set to expanded so
        // the sheet opens at full height.
        val bottomSheet = view.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        view.findViewById<View>(R.id.bgas_tv_update_now).setOnClickListener {
            if (onConfirm?.invoke() == true) {
                view.findViewById<View>(R.id.bgas_lpi_progress).visibility = View.VISIBLE
                view.findViewById<View>(R.id.bgas_tv_progress_title).visibility = View.VISIBLE
                view.findViewById<View>(R.id.bgas_tv_progress).visibility = View.VISIBLE
                view.findViewById<View>(R.id.bgas_tv_update_now).visibility = View.GONE
                view.findViewById<View>(R.id.bgas_tv_not_update).visibility = View.GONE
            }
        }

        view.findViewById<TextView>(R.id.bgas_tv_not_update).apply {

            // The force flag picks which of the two string resources labels the secondary button.
            text = if (ifForceUpdate) {
                getText(R.string.bgas_update_app_finish)
            } else {
                getText(R.string.bgas_update_app_next)
            }
            setOnClickListener {
                if (ifForceUpdate) {
                    // System.exit never returns, so in the forced case the process ends and
                    // onCancel and dismiss are not reached.
                    System.exit(0)
                }
                onCancel?.invoke()
                dismiss()
            }

        }

        view.findViewById<TextView>(R.id.bgas_tv_app_content).apply {
            movementMethod = ScrollingMovementMethod()
            text = updateBean?.content
        }

        AppUtils.getAppIcon()?.run {
            view.findViewById<ImageView>(R.id.bgas_iv_logo).setImageDrawable(this)
        }

        // The progress views start hidden and appear only after an accepted confirm.
        view.findViewById<View>(R.id.bgas_lpi_progress).visibility = View.GONE
        view.findViewById<View>(R.id.bgas_tv_progress_title).visibility = View.GONE
        view.findViewById<View>(R.id.bgas_tv_progress).visibility = View.GONE
    }

    fun setOnCancel(ifForceUpdate: Boolean, onCancel: () -> Unit) {
        this.ifForceUpdate = ifForceUpdate
        this.onCancel = onCancel
    }

    fun setOnConfirm(onConfirm: () -> Boolean) {
        this.onConfirm = onConfirm
    }

    /**
     * Before the view exists or after it is destroyed, view is null and the call does nothing. For
     * example, 42 sets the bar to 42 and the label to "42%".
     */
    fun setProgress(progress: Int) {
        val progressBar = view?.findViewById<LinearProgressIndicator>(R.id.bgas_lpi_progress)

        progressBar?.progress = progress
        view?.findViewById<TextView>(R.id.bgas_tv_progress)?.text = "$progress%"
    }


}
