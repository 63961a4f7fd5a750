/*
 * Requests pages 2, 3 and on as scrolling nears the list's end.
 */
package com.lorsadex.mangarocktv.ui.extend

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

abstract class EndlessRecyclerViewScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    private var page = 1
    private var requestedAtCount = 0

    abstract fun onLoadMore(page: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val count = layoutManager.itemCount
        // Fires once per item count: with 11 rows, when row 8 is last visible, then waits until
        // the count grows.
        if (count > requestedAtCount && layoutManager.findLastVisibleItemPosition() + 3 >= count) {
            requestedAtCount = count
            onLoadMore(++page)
        }
    }
}
