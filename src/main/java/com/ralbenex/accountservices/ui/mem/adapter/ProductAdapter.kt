package com.ralbenex.accountservices.ui.mem.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.ralbenex.accountservices.logic.viewCtl.mem.BaseProductAdapter
import com.ralbenex.accountservices.moudle.ProductData
import com.ralbenex.accountservices.ui.R
import com.ralbenex.commonbase.utils.dpIntToPx

class ProductAdapter(private val ctx: Context, data: List<ProductData>) :
    BaseProductAdapter(data = data) {

    override fun getSelectBgColor(): Int {
        return ContextCompat.getColor(ctx, R.color.bgas_mem_item_select_bg)
    }

    override fun getUnSelectBgColor(): Int {
        return Color.WHITE
    }

    override fun getSelectStrokeColor(): ColorStateList {
        // The !! throws if this resource does not resolve to a color state list.
        return ContextCompat.getColorStateList(ctx, R.color.bgas_mem_bg)!!
    }

    /**
     * 4 dp converted to pixels and truncated, e.g. 4 dp at density 2.75 gives 11 px.
     */
    override fun getSelectStrokeWidth(): Int {
        return dpIntToPx(4, ctx).toInt()
    }

    /**
     * Unselected items draw no stroke at all.
     */
    override fun getUnSelectStrokeWidth(): Int {
        return 0
    }
}
