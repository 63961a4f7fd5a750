/*
 * True only if the show_default_data Config row holds exactly "true"; no row gives false.
 */
package com.lorsadex.mangarocktv.util

import com.lorsadex.mangarocktv.config.AppConstant

object DataUtil {
    fun isShowDefaultData() =
        ModelUtil.getConfigModel().findOne("key", AppConstant.CONFIG_SHOW_DEFAULT_DATA)?.value == "true"
}
