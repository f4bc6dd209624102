package com.melbeno.oss

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * A full-screen popup window over an activity: inflatePopup inflates its layout and returns the
 * view, show puts it in the middle of the activity's window.
 */
class PopupWindowUtil {
    private var activity: Activity? = null
    private var popupWindow: PopupWindow? = null

    fun inflatePopup(activity: Activity, @LayoutRes layoutId: Int): View {
        this.activity = activity
        val view = LayoutInflater.from(activity).inflate(layoutId, null)
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false)
        return view
    }

    fun show() {
        val decorView = activity?.window?.decorView ?: return
        popupWindow?.showAtLocation(decorView, Gravity.CENTER, 0, 0)
    }
}
