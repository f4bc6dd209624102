/*
 * Lists the views a user-info header supplies, so that one controller can fill and wire any
 * layout.
 */
package com.ralbenex.accountservices.logic.viewCtl.usercenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

interface UserInfoView {
    val isSimpleLayout: Boolean
        get() = false
    val nameView: TextView
    val uidView: TextView
    /**
     * Optional views default to null, and the controller skips any that are null.
     */
    val loginView: View?
        get() = null
    val nameClickView: View?
        get() = null
    val arrowView: ImageView?
    val titleView: TextView
    val companyView: TextView
    val contactView: TextView
}
