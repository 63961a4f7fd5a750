/*
 * Runs the search screen: Done or Enter in the search box hides the keyboard and passes the query
 * text to the presenter. The presenter is attached in onCreate and updates the screen through the
 * SearchView callbacks. initList builds a three-column grid with a new adapter, addAnime appends
 * later pages or marks the end, and showLoading and setError show state changes. addAnime and
 * setError cast the grid's adapter back to the one initList installs, so initList has to run
 * before them.
 */
package com.lorsadex.mangarocktv.ui.view.search.view

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.lorsadex.mangarocktv.R
import com.lorsadex.mangarocktv.config.AppConstant
import com.lorsadex.mangarocktv.entity.realm.Anime
import com.lorsadex.mangarocktv.helper.AdsHelper
import com.lorsadex.mangarocktv.ui.adapter.AnimeRecyclerViewAdapter
import com.lorsadex.mangarocktv.ui.adapter.loadmore.BaseRecyclerViewAdapter
import com.lorsadex.mangarocktv.ui.adapter.loadmore.LoadMoreRecyclerViewAdapter
import com.lorsadex.mangarocktv.ui.base.BaseActivity
import com.lorsadex.mangarocktv.ui.extend.EndlessRecyclerViewScrollListener
import com.lorsadex.mangarocktv.ui.view.search.interactor.SearchInteractorImpl
import com.lorsadex.mangarocktv.ui.view.search.presenter.SearchPresenterImpl
import com.lorsadex.mangarocktv.util.DataUtil
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseActivity(), SearchView {
    private val presenter: SearchPresenterImpl = SearchPresenterImpl()
    val KEY = "SEARCH"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search)
        val contentView = findViewById<View>(android.R.id.content)
        detectKeyboard(contentView)

        // The presenter receives this view and a new interactor before init is called.
        presenter.attach(this, SearchInteractorImpl())
        presenter.init()
    }

    override fun initView() {
        searchBox.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_DONE && event?.action != KeyEvent.ACTION_UP)
                || (event != null && (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER))) {
                // Returning true consumes the event. Besides the Done action, an Enter key-down
                // also triggers a search; the key-up of either triggers none.
                hideKeyboard()
                searchEvent()
                true
            } else {
                false
            }
        }
    }

    override fun initList(animes: MutableList<Anime>) {
        animeList.visibility = if (animes.isEmpty()) View.GONE else View.VISIBLE
        noResult.visibility = if (animes.isNotEmpty()) View.GONE else View.VISIBLE
        // Three columns per row; the span lookup below widens one position to the full row.
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val adapter = animeList.adapter as AnimeRecyclerViewAdapter
                // The position one past the last anime takes all three columns. For example, with
                // 7 animes, positions 0 to 6 take one column each and position 7 fills a whole
                // row.
                return if (position == adapter.animes.size) 3 else 1
            }
        }
        animeList.layoutManager = layoutManager

        // The adapter holds a copy of the initial list, and addAnime later appends to that copy,
        // not to the caller's list.
        animeList.adapter = AnimeRecyclerViewAdapter(
            animes.toMutableList(),
            KEY,
            this,
            object : BaseRecyclerViewAdapter.ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                }
            },
            object : LoadMoreRecyclerViewAdapter.RetryLoadMoreListener {
                override fun onRetryLoadMore() {
                    // Puts the adapter back into its loading state before asking the presenter for
                    // the page again.
                    val adapter = animeList.adapter as AnimeRecyclerViewAdapter
                    adapter.startLoadMore()
                    presenter.getMoreAnimes(false)
                }
            }
        )

        // With default data shown, the list is marked complete at once and no scroll listener is
        // added, so no further pages are requested. Otherwise, scrolling toward the end asks the
        // presenter for more.
        if (DataUtil.isShowDefaultData()) {
            val adapter = animeList.adapter as AnimeRecyclerViewAdapter
            adapter.onReachEnd()
        } else {
            animeList.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int) {
                    presenter.getMoreAnimes(false)
                }
            })
        }

        AdsHelper.showInterstitialAds(this, AppConstant.FULL_ADS_T1)
    }

    override fun addAnime(animes: List<Anime>) {
        if (animeList != null) {
            // An empty page means there is nothing more to load. A non-empty page is appended and
            // the whole grid is redrawn.
            if (animes.isEmpty()){
                val adapter = animeList.adapter as AnimeRecyclerViewAdapter
                adapter.onReachEnd()
            }else {
                val adapter = animeList.adapter as AnimeRecyclerViewAdapter
                adapter.animes.addAll(animes)
                animeList.adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun searchEvent() {
        presenter.searchEvent(searchBox.text.toString())
    }

    override fun cancelEvent(view: View) {
        // Clears the query without starting a new search.
        hideKeyboard()
        searchBox.setText("")
    }

    override fun showLoading(isShow: Boolean) {
        // Any failure here is printed and swallowed, not thrown back to the presenter.
        try {
            loadingLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setError() {
        try {
            // If this is called before initList, the adapter is null, the cast throws and the
            // error is only printed. Otherwise the adapter is told that loading more failed.
            val adapter = animeList.adapter as AnimeRecyclerViewAdapter
            adapter.onLoadMoreFailed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setIsAfterShowAds() {
        setAfterShowAds(true)
    }

    private fun hideKeyboard() {
        val view = this.currentFocus

        // With no focused view there is no window token to use, so the keyboard is left as it is.
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
