/*
 * Drives SearchActivity under Robolectric against SearchServer on localhost, and checks results
 * against the lines of stubs/animes.txt containing "the" in any case. Answers from the
 * interactor's thread reach the views only through the main looper, so runUntil runs its tasks one
 * at a time and fails after 1000 rounds.
 */
package com.lorsadex.mangarocktv

import android.os.Looper
import android.view.*
import android.view.inputmethod.*
import android.widget.TextView
import com.lorsadex.mangarocktv.config.AppConstant
import com.lorsadex.mangarocktv.entity.realm.*
import com.lorsadex.mangarocktv.helper.AdsHelper
import com.lorsadex.mangarocktv.ui.adapter.AnimeRecyclerViewAdapter
import com.lorsadex.mangarocktv.ui.view.search.view.SearchActivity
import com.lorsadex.mangarocktv.ui.view.setting.interactor.SettingInteractorImpl
import io.realm.Realm
import kotlinx.android.synthetic.main.activity_search.*
import org.junit.Test
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
    private val looper = shadowOf(Looper.getMainLooper())
    private val realm = Realm.getDefaultInstance()
    /**
     * Expected results for any casing of the keyword, since the server lowercases both sides.
     */
    private val matches = File("stubs/animes.txt").readLines().filter { it.contains("the", true) }
    private val adapter get() = activity.animeList.adapter as AnimeRecyclerViewAdapter?
    private val names get() = adapter?.animes?.map { it.name }

    private fun search(keyword: String) = with(activity.searchBox) {
        setText(keyword)
        // Submits the way the keyboard's Done key would.
        onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun runUntil(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            // Sleeps while the looper is idle so the background request can finish and post its
            // answer.
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        fail()
    }

    @Test
    fun searchScreenWalk() = with(activity) {
        var server = SearchServer.start()
        searchBox.setText("THE")
        val enter = { action: Int -> searchBox.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_ENTER)) }
        enter(KeyEvent.ACTION_DOWN)
        // Loading shows as soon as Enter goes down, before any answer.
        assertEquals(View.VISIBLE, loadingLayout.visibility)
        runUntil { adapter != null }
        enter(KeyEvent.ACTION_UP)
        assertEquals(View.GONE, loadingLayout.visibility)
        server.stop(0)
        val footer = { animeList.getChildAt(10) as TextView? }
        // With the server stopped the next page's request fails, and the footer, child 10 after a
        // full first page, turns to the retry text.
        runUntil { footer()?.text == getString(R.string.retry) }

        server = SearchServer.start()
        footer()!!.performClick()
        // itemCount equals the name count only once onReachEnd has dropped the footer.
        runUntil { adapter!!.itemCount == names!!.size }
        assertEquals(matches, names)
        assertEquals(View.GONE, loadingLayout.visibility)

        search("zzz")
        runUntil { noResult.visibility == View.VISIBLE }
        assertEquals(View.GONE, animeList.visibility)
        assertEquals(1, AdsHelper.interstitialsShown)

        val keyboard = getSystemService(InputMethodManager::class.java)!!
        shadowOf(this).setCurrentFocus(searchBox)
        keyboard.showSoftInput(searchBox, 0)
        (searchBox.parent as ViewGroup).getChildAt(1).performClick()
        assertEquals("", searchBox.text.toString())
        assertFalse(shadowOf(keyboard).isSoftInputVisible)

        realm.copyToRealm(Config(AppConstant.CONFIG_SHOW_DEFAULT_DATA, "true"))
        search("the")
        runUntil { names == matches.take(10) }
        // No footer here: with show_default_data on, the list ends after its first ten rows.
        assertEquals(10, adapter!!.itemCount)
        server.stop(0)
    }

    @Test
    fun currentLanguageFollowsConfigRow() {
        val interactor = SettingInteractorImpl()
        listOf("en", "vi", "ja").forEach { realm.copyToRealm(Language(it)) }
        // Language rows alone are not enough; without a current_language Config row the lookup
        // throws.
        assertThrows(NullPointerException::class.java) { interactor.getCurrentLanguage() }

        realm.copyToRealm(Config(AppConstant.CONFIG_CURRENT_LANGUAGE, "vi"))
        assertEquals("vi", interactor.getCurrentLanguage().localeId)
        assertEquals(listOf("en", "vi", "ja"), interactor.getLanguages().map { it.localeId })
    }
}
