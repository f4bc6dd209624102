/*
 * Lets a screen hand its views to shared logic: the product list, agreement checkbox, pay button,
 * and protocol and description texts. restoreVipView and productAdapterLayoutManager default to
 * null, so implementers need not provide them.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

interface MemberView {

    val backView: View

    fun getProductItem(): RecyclerView
    fun getAgreementCheckBox(): CheckBox
    fun getPayButton(): TextView
    fun getTvProtocol(): TextView
    fun getLinerLayoutCheckProtocol(): LinearLayout
    fun getTvMemServiceDesc(): TextView
    fun getTvSubInstructions(): TextView

    fun getProductDesc(): TextView

    val restoreVipView: View?
        get() = null

    val productAdapterLayoutManager: RecyclerView.LayoutManager?
        get() = null
}
