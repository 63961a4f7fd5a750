/*
 * Holds the Config row keys and the base URL that search requests append their query to.
 */
package com.lorsadex.mangarocktv.config

object AppConstant {
    const val CONFIG_CURRENT_LANGUAGE = "current_language"
    const val CONFIG_SHOW_DEFAULT_DATA = "show_default_data"
    const val FULL_ADS_T1 = "full_ads_t1"
    const val SEARCH_API_URL = "http://localhost:8080/"
}
