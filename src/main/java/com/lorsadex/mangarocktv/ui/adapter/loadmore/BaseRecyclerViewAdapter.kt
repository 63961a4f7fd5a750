/*
 * Sends a click on any bound row to the one ItemClickListener, with the view and the position
 * captured when the row was bound.
 */
package com.lorsadex.mangarocktv.ui.adapter.loadmore

import android.support.v7.widget.RecyclerView
import android.view.View

abstract class BaseRecyclerViewAdapter(private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener { itemClickListener.onItemClick(it, position) }
    }
}
