// Stand-in for the ad network: an interstitial counts as shown and closed at once.
package com.lorsadex.mangarocktv.helper

import com.lorsadex.mangarocktv.ui.base.BaseActivity

object AdsHelper {
    /**
     * Readable anywhere but changed only by showInterstitialAds, and never reset.
     */
    var interstitialsShown = 0
        private set

    fun showInterstitialAds(activity: BaseActivity, key: String) {
        // Counts nothing while the activity reports an ad as shown.
        if (activity.isAfterShowAds()) return
        interstitialsShown++
        activity.setIsAfterShowAds()
    }
}
