/*
 * Fetches one page of results on a new thread, making an Anime from each object's name in the JSON
 * array, and posts the list to the callback on the main thread. Any failure, in the request or the
 * parsing, gives the callback null instead.
 */
package com.lorsadex.mangarocktv.ui.view.search.interactor

import android.os.Handler
import android.os.Looper
import com.lorsadex.mangarocktv.config.AppConstant
import com.lorsadex.mangarocktv.entity.realm.Anime
import org.json.JSONArray
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

class SearchInteractorImpl {

    fun search(keyword: String, page: Int, callback: (MutableList<Anime>?) -> Unit) {
        thread {
            val animes = runCatching {
                val query = "search?keyword=${URLEncoder.encode(keyword, "UTF-8")}&page=$page"
                val json = JSONArray(URL(AppConstant.SEARCH_API_URL + query).readText())
                MutableList(json.length()) { Anime(json.getJSONObject(it).getString("name")) }
            }.getOrNull()
            Handler(Looper.getMainLooper()).post { callback(animes) }
        }
    }
}
