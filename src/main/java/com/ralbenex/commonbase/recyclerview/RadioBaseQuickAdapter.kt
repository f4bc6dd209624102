/*
 * Single-selection adapter where one index in selectPosition marks the chosen row. setOnItemClick
 * uses cancelable and the repeat flags to decide whether a tap changes the selection, then
 * forwards to the base click handling. setSelectIndex stores the index and posts a refresh of both
 * the new and the previous row.
 */
package com.ralbenex.commonbase.recyclerview

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 单选的adapter
 */
abstract class RadioBaseQuickAdapter<T, VH : BaseViewHolder>(layoutResId: Int, data: MutableList<T>? = null): BaseQuickAdapter<T, VH>(layoutResId, data) {



    /**
     * -1 means no row is selected. Values outside 0 until the data size are treated the same way
     * by selectItem.
     */
    var selectPosition = -1

    // 是否可以点击同一个条目， 多选器点击同一个条目取消
    var cancelable = false

    /**
     * Only stores the index and redraws no row, so the caller must notify the adapter itself.
     */
    fun changeSelect(position: Int){

        this.selectPosition = position
    }
    // 当前选中限制
    private var vipLimiter = -1

    val selectIndex: Int
        get() = selectPosition

    val selectItem: T?
        get() {
            val size = data.size

            // The bound is data.size, so an out-of-range index yields null instead of throwing.
            return if (this.selectPosition in 0..<size) getItem(this.selectPosition) else null
        }



    fun isSelectByIndex(itemPosition : Int):Boolean{
        return selectPosition == itemPosition
    }

    // 是否可重复点击
    var canRepeatClick = false

    // 可重复点击的索引数组
    var canRepeatClickPositionArrays: IntArray? = null

    // 首项是否可重复点击
    var firstCanRepeatClick = false


    override fun setOnItemClick(view: View, position: Int) {

        // When the interceptor returns true, both the selection change and the base click handling
        // are skipped.
        if (onInterceptTouch?.invoke(view, position) == true){

            return
        }

        // 点击的是当前已选中条目
        if (selectPosition == position){

            // 可取消
            if (cancelable){

                // 取消选中
                setSelectIndex(-1)

            }
            // 不可取消，会判断是否可重复点击
            else{

                if (canRepeatClick || (firstCanRepeatClick && position == 0)){

                    setSelectIndex(position)

                }
                // 不可以重复点击，判断可重复点击下标
                else {

                    if (canRepeatClickPositionArrays?.contains(position) == true){
                        setSelectIndex(position)
                    } else {
                        // A repeat tap that is not allowed returns before the base click handling,
                        // so no item click is reported.
                        return
                    }

                }
            }
        }
        // 点击的不是当前已选条目，改选当前
        else{

            setSelectIndex(position)
        }

        super.setOnItemClick(view, position)
    }

    open fun setSelectIndex(selectPosition : Int) {


        // Example: row 2 is selected and row 5 is tapped, so rows 5 and 2 are both refreshed and
        // the old highlight clears. Passing -1 refreshes only the previous row.
        val lastPosition = this.selectPosition

        // 选择的position
        this.selectPosition = selectPosition

        try {

            val size = itemCount

            if (this.selectPosition in 0..<size) {

                // The refresh runs on a later message loop pass, and the lambda uses the parameter
                // value.
                recyclerView.post {


                    // A non-null payload lets RecyclerView rebind the row partially instead of
                    // fully.
                    if (openDiff()){
                        // 使差异通知仅刷新必须部位
                        notifyItemChanged(selectPosition, "")
                    }else{
                        notifyItemChanged(selectPosition)
                    }

                }

            }
            if (lastPosition in 0..<itemCount){
                recyclerView.post {

                    if (openDiff()){
                        // 使差异通知仅刷新必须部位
                        notifyItemChanged(lastPosition, "")
                    }else{
                        notifyItemChanged(lastPosition)
                    }

                }
            }


        } catch (e: Exception) {

            e.printStackTrace()

        }

    }

    /**
     * Subclasses return true to get payload-based refreshes.
     */
    open fun openDiff() : Boolean{
        return false
    }

    var onInterceptTouch: ((View, Int) -> Boolean)? = null
}
