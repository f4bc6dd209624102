/*
 * Supplies BaseProductAdapter with the background colors and stroke widths that set selected and
 * unselected product items apart, resolving each value from ctx every time it is read.
 */
package com.ralbenex.accountservices.ui.mem.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.ralbenex.accountservices.logic.viewCtl.mem.BaseProductAdapter
import com.ralbenex.accountservices.moudle.ProductData
import com.ralbenex.accountservices.ui.R
import com.ralbenex.commonbase.utils.dpIntToPx

class ProductAdapter(private val ctx: Context, data: MutableList<ProductData>) :
    BaseProductAdapter(data = data) {

    override val selectBgColor: Int
        get() = ContextCompat.getColor(ctx, R.color.bgas_mem_item_select_bg)

    override val unSelectBgColor: Int
        get() = Color.WHITE

    /**
     * The !! throws a NullPointerException if getColorStateList returns null.
     */
    override val selectStrokeColor: ColorStateList
        get() = ContextCompat.getColorStateList(ctx, R.color.bgas_mem_bg)!!

    /**
     * toInt truncates the dpIntToPx(4, ctx) result toward zero, so a result of 10.5 gives 10.
     */
    override val selectStrokeWidth: Int
        get() = dpIntToPx(4, ctx).toInt()

    override val unSelectStrokeWidth: Int
        get() = 0
}
