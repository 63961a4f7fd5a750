/*
 * Reads languages from the model layer, finding the current one through the config entry stored
 * under the current-language key.
 */
package com.lorsadex.mangarocktv.ui.view.setting.interactor

import com.lorsadex.mangarocktv.config.AppConstant
import com.lorsadex.mangarocktv.entity.realm.Language
import com.lorsadex.mangarocktv.util.ModelUtil

class SettingInteractorImpl : SettingInteractor {

    override fun getCurrentLanguage(): Language {
        val languageModel = ModelUtil.getLanguageModel()
        val config = ModelUtil.getConfigModel()
            .findOne("key", AppConstant.CONFIG_CURRENT_LANGUAGE)
        // Matches that entry's value against localeId, and throws if either the config entry or
        // the language is missing.
        return languageModel.findOne("localeId", config!!.value)!!
    }

    override fun getLanguages(): MutableList<Language> {
        return ModelUtil.getLanguageModel().all.toMutableList()
    }
}
