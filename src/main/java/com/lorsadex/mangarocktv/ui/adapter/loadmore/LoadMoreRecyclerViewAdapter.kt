/*
 * Adds a footer row after the items showing loading text, or retry text once onLoadMoreFailed is
 * called; only then does clicking it call onRetryLoadMore. startLoadMore puts it back to loading
 * and onReachEnd removes it for good, each redrawing the whole list.
 */
package com.lorsadex.mangarocktv.ui.adapter.loadmore

import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.lorsadex.mangarocktv.R

abstract class LoadMoreRecyclerViewAdapter(
    private val items: List<*>,
    itemClickListener: ItemClickListener,
    private val retryLoadMoreListener: RetryLoadMoreListener
) : BaseRecyclerViewAdapter(itemClickListener) {

    interface RetryLoadMoreListener {
        fun onRetryLoadMore()
    }

    private var isFailed = false
    private var isEnded = false

    /**
     * Ten items still loading give 11 rows, position 10 being the footer.
     */
    override fun getItemCount() = items.size + if (isEnded) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < items.size) return super.onBindViewHolder(holder, position)
        val footer = holder.itemView as TextView
        footer.setText(if (isFailed) R.string.retry else R.string.loading)
        footer.setOnClickListener { if (isFailed) retryLoadMoreListener.onRetryLoadMore() }
    }

    fun startLoadMore() {
        isFailed = false
        notifyDataSetChanged()
    }

    fun onLoadMoreFailed() {
        isFailed = true
        notifyDataSetChanged()
    }

    fun onReachEnd() {
        isEnded = true
        notifyDataSetChanged()
    }
}
