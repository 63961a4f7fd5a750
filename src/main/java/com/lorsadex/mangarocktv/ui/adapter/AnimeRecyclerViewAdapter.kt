/*
 * Shows each Anime's name in a bare TextView row; the parent adds a footer after them and binds
 * clicks. animes is the list the parent counts, so rows appended to it appear after a notify.
 */
package com.lorsadex.mangarocktv.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.lorsadex.mangarocktv.entity.realm.Anime
import com.lorsadex.mangarocktv.ui.adapter.loadmore.LoadMoreRecyclerViewAdapter

class AnimeRecyclerViewAdapter(
    val animes: MutableList<Anime>,
    key: String,
    private val context: Context,
    itemClickListener: ItemClickListener,
    retryLoadMoreListener: RetryLoadMoreListener
) : LoadMoreRecyclerViewAdapter(animes, itemClickListener, retryLoadMoreListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Skips the footer at position animes.size, leaving the parent's loading or retry text.
        if (position < animes.size) (holder.itemView as TextView).text = animes[position].name
    }
}
