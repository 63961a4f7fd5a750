/*
 * Declares the callbacks a search presenter uses to drive the search screen: filling and extending
 * results, loading and error state, and query events.
 */
package com.lorsadex.mangarocktv.ui.view.search.view

import android.view.View
import com.lorsadex.mangarocktv.entity.realm.Anime
import com.lorsadex.mangarocktv.ui.base.BaseActivityView

interface SearchView : BaseActivityView {
    fun initList(animes: MutableList<Anime>)
    fun addAnime(animes: List<Anime>)
    fun searchEvent()
    fun cancelEvent(view: View)
    fun showLoading(isShow: Boolean)
    fun setError()
    fun setIsAfterShowAds()
}
