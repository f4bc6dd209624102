/*
 * Gives BaseProductAdapter the colours and stroke widths for selected and unselected product
 * items. It uses the passed Context to resolve colour resources and convert dp. Each getter
 * recomputes its value on every access rather than caching it.
 */
package com.melbeno.ui.vip

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.ralbenex.accountservices.logic.viewCtl.mem.BaseProductAdapter
import com.ralbenex.accountservices.moudle.ProductData
import com.ralbenex.commonbase.utils.dpIntToPx
import com.melbeno.R

/**
 * Supplies item colours and borders for the shared product adapter, on the base adapter's own
 * item layout.
 */
class VipChinaAdapter(private val ctx: Context , data: MutableList<ProductData>) : BaseProductAdapter(data = data) {

    override val selectBgColor: Int
        get() = ContextCompat.getColor(ctx, R.color.gray_3f)

    override val unSelectBgColor: Int
        get() = Color.WHITE

    /**
     * The !! throws a NullPointerException if the colour state list resolves to null.
     */
    override val selectStrokeColor: ColorStateList
        get() = ContextCompat.getColorStateList(ctx, R.color.bg_blue)!!

    /**
     * The 3 dp border is converted to pixels for the current screen and truncated to Int.
     */
    override val selectStrokeWidth: Int
        get() = dpIntToPx(3, ctx).toInt()

    /**
     * Unselected items get no border because their stroke width is zero.
     */
    override val unSelectStrokeWidth: Int
        get() = 0
}
