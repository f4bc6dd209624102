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
 * Supplies item colours and borders for the shared product adapter; the base adapter is given
 * layout id 0.
 */
class VipChinaAdapter(private val ctx: Context , data: MutableList<ProductData>) : BaseProductAdapter(0, data) {

    override fun getSelectBgColor(): Int {
        return ContextCompat.getColor(ctx, R.color.gray_3f)
    }

    override fun getUnSelectBgColor(): Int {

        return Color.WHITE
    }

    override fun getSelectStrokeColor(): ColorStateList {
        // The !! throws NullPointerException if the colour state list resolves to null.
        return ContextCompat.getColorStateList(ctx, R.color.bg_blue)!!
    }

    /**
     * Selected items get a 3 dp border converted to pixels, while unselected items get none.
     */
    override fun getSelectStrokeWidth(): Int {
        return dpIntToPx(3, ctx).toInt()
    }

    override fun getUnSelectStrokeWidth(): Int {
        return 0
    }
}
