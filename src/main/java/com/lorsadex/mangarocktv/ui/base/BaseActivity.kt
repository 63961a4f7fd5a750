/*
 * Activity base holding a per-activity flag that AdsHelper checks before counting an interstitial,
 * and then calls setIsAfterShowAds, which each subclass must define.
 */
package com.lorsadex.mangarocktv.ui.base

import android.app.Activity
import android.view.View

interface BaseInteractor

interface BaseActivityView {
    fun initView()
}

abstract class BaseActivity : Activity() {
    private var afterShowAds = false

    // Nothing reads the keyboard's state yet.
    fun detectKeyboard(view: View?) {}

    fun isAfterShowAds() = afterShowAds

    fun setAfterShowAds(isAfterShowAds: Boolean) {
        afterShowAds = isAfterShowAds
    }

    abstract fun setIsAfterShowAds()
}
