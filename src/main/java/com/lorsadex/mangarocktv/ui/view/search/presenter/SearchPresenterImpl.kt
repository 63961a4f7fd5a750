/*
 * Runs the search screen: searchEvent resets to page 1 and fetches, and getMoreAnimes fetches the
 * current page, the first replacing the list and later ones appending to it. attach must come
 * before init or any search, since it sets both lateinit fields.
 */
package com.lorsadex.mangarocktv.ui.view.search.presenter

import com.lorsadex.mangarocktv.ui.view.search.interactor.SearchInteractorImpl
import com.lorsadex.mangarocktv.ui.view.search.view.SearchView

class SearchPresenterImpl {
    private lateinit var view: SearchView
    private lateinit var interactor: SearchInteractorImpl
    private var keyword = ""
    private var page = 1
    private var searchCount = 0

    fun attach(view: SearchView, interactor: SearchInteractorImpl) {
        this.view = view
        this.interactor = interactor
    }

    fun init() = view.initView()

    fun searchEvent(keyword: String) {
        this.keyword = keyword
        page = 1
        searchCount++
        view.showLoading(true)
        getMoreAnimes(true)
    }

    fun getMoreAnimes(isFirst: Boolean) {
        val search = searchCount
        interactor.search(keyword, page) { animes ->
            // Drops answers to an earlier search.
            if (search != searchCount) return@search
            view.showLoading(false)
            if (animes == null) {
                view.setError()
            } else {
                // Advances only on success, so a retry asks for the same page again.
                page++
                if (isFirst) view.initList(animes) else view.addAnime(animes)
            }
        }
    }
}
