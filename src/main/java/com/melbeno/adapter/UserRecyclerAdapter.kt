/*
 * Rows come from two parallel arrays. textList alone sets the row count, so imageList needs at
 * least as many entries, each a drawable resource id for the icon of that row.
 */
package com.melbeno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melbeno.databinding.ItemUserRecyclerBinding

/**
 * The Mine tab's list: one row per text, with the icon of the same index. showLine shows the
 * divider under each row. A tap hands the row's position to the listener set by setitemonclick.
 */
class UserRecyclerAdapter(
    context: Context?,
    private val textList: Array<String>,
    private val imageList: Array<Int>,
    private val showLine: Boolean
) : RecyclerView.Adapter<UserRecyclerAdapter.ViewHolder>() {

    private var itemOnClick: ((Int) -> Unit)? = null

    fun setitemonclick(listener: (Int) -> Unit) {
        itemOnClick = listener
    }

    class ViewHolder(val binding: ItemUserRecyclerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemUserRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvUser.text = textList[position]
        holder.binding.ivUser.setImageResource(imageList[position])
        holder.binding.recyclerView.visibility = if (showLine) View.VISIBLE else View.GONE
        // Each bind sets a new listener. Both adapterPosition and itemOnClick are read at tap
        // time, so a moved row reports its current place and a listener set after binding still
        // applies. During a pending removal the position can be RecyclerView.NO_POSITION, -1.
        holder.binding.clItemUser.setOnClickListener {
            itemOnClick?.invoke(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return textList.size
    }
}
