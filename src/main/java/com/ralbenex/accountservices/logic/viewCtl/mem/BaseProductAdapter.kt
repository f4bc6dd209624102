/*
 * Binds product cards for a RadioBaseQuickAdapter and sizes every item to one width computed from
 * the screen width. Items for which isEmpty() is true show a shimmer placeholder. The rest get
 * card styling from the parent's selection state, using the abstract stroke and background values
 * that subclasses must supply. Subclasses can also override the open color getters and the label
 * text; where a color getter returns null, the layout's own color stays.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.moudle.ProductData
import com.ralbenex.commonbase.recyclerview.RadioBaseQuickAdapter
import com.ralbenex.commonbase.ui.shimmer.ShimmerConstraintLayout
import com.ralbenex.commonbase.utils.dpIntToPx
import com.ralbenex.commonbase.utils.fromHtml
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView

import logger.AppLogger

abstract class BaseProductAdapter(
    layoutResId: Int = R.layout.bgas_item_product,
    data: MutableList<ProductData>? = null
) : RadioBaseQuickAdapter<ProductData, BaseViewHolder>(layoutResId, data) {

    /**
     * Lower bound in dp for an item's width; subclasses can raise or lower it to change how many
     * items fit across the screen.
     */
    open fun minItemWidthDp() = 120

    /**
     * Shared by all items; 0 means it is not computed yet, and it is filled in on the first
     * convert call.
     */
    var itemWidth = 0
    /**
     * Read once, when the adapter is constructed.
     */
    val screenWidth = ScreenUtils.getScreenWidth()

    override fun convert(holder: BaseViewHolder, item: ProductData) {

        // Only the first bound item pays for the width calculation; later binds reuse the cached
        // value.
        if (itemWidth == 0) {
            val minWidthDp = minItemWidthDp()

            // Largest item count (plus a half item peeking) whose width is still at least the minimum
            var count = 5
            // Example: screenWidth 1080px and 120dp at density 3 (360px) gives counts 5, 4 and 3 too
            // narrow; 2 gives 1080 / 2.5 = 432px.
            val minWidthPx = dpIntToPx(minWidthDp, context)
            while (screenWidth / (count + 0.5) < minWidthPx) {
                count--
            }
            // The result is truncated to an int, so 1080 / 2.5 = 432.0 becomes 432px.
            itemWidth = (screenWidth / (count + 0.5)).toInt()
            AppLogger.d("convert: $screenWidth  $minWidthPx  $itemWidth  $count")
        }

        (holder.itemView.layoutParams as RecyclerView.LayoutParams).width = itemWidth

        val shimmer = holder.getView<ShimmerConstraintLayout>(R.id.item_shimmer_root)
        // Placeholder items return here, so their card styling, text and label are not set in this
        // call.
        if (item.isEmpty()) {
            shimmer.showShimmer(true)
            return
        } else {
            shimmer.hideShimmer()
        }
        val card = holder.getView<MaterialCardView>(R.id.bgas_item_cv)

        // Selection is looked up by absolute adapter position in the parent's radio state; the
        // background, selected flag and stroke width all follow that one check.
        card.setCardBackgroundColor(if (isSelectByIndex(holder.absoluteAdapterPosition)) selectBgColor else unSelectBgColor)
        card.isSelected = isSelectByIndex(holder.absoluteAdapterPosition)
        card.setStrokeWidth(if (isSelectByIndex(holder.absoluteAdapterPosition)) selectStrokeWidth else unSelectStrokeWidth)

        // Both states use the same stroke color, so selected and unselected cards differ in stroke
        // only by width.
        card.setStrokeColor(selectStrokeColor)

        // The subtitle is hidden when it is null or empty, and its text is parsed as HTML before
        // display.
        holder.setVisible(R.id.bgas_item_tv_subTitle, !item.subtitle.isNullOrEmpty())
            .setText(R.id.bgas_item_tv_subject, item.subject)
            .setText(R.id.bgas_item_tv_title, item.title)
            .setText(R.id.bgas_item_tv_subTitle, item.subtitle?.fromHtml())

        // These colors are applied only when a subclass returns a non-null value.
        subTitleTextColor?.let {
            holder.getView<TextView>(R.id.bgas_item_tv_subTitle).setTextColor(it)
        }

        titleTextColor?.let {
            holder.getView<TextView>(R.id.bgas_item_tv_title).setTextColor(it)
        }

        subjectTextColor?.let {
            holder.getView<TextView>(R.id.bgas_item_tv_subject).setTextColor(it)
        }


        leftSuperscriptColor?.let {
            holder.getView<View>(R.id.bgas_item_tv_label).backgroundTintList = it
        }

        // The label view is hidden when the text is null or blank.
        val label = getLeftSuperscriptText(item, holder.absoluteAdapterPosition)
        holder.setVisible(R.id.bgas_item_tv_label, !label.isNullOrBlank())
            .setText(R.id.bgas_item_tv_label, label)
    }

    open val leftSuperscriptColor: ColorStateList?
        get() = null

    open val subTitleTextColor: ColorStateList?
        get() = null

    open val titleTextColor: ColorStateList?
        get() = null

    open val subjectTextColor: ColorStateList?
        get() = null

    /**
     * Uses the item's own label first; if that is null and isAliSub() is true, it falls back to a
     * string resource; otherwise it returns null.
     */
    open fun getLeftSuperscriptText(item: ProductData, position: Int): String? {
        return item.getLeftSuperscriptText(context) ?: if (item.isAliSub()) context.getString(R.string.bgas_mem_pro_ada_only_ali) else null
    }

    /**
     * Subclasses provide these values for the selected and unselected card states.
     */
    abstract val selectStrokeWidth: Int

    abstract val selectBgColor: Int

    abstract val unSelectStrokeWidth: Int

    abstract val unSelectBgColor: Int

    abstract val selectStrokeColor: ColorStateList

}
