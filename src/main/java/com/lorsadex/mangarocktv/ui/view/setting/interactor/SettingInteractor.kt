/*
 * Declares the data the settings screen reads: the selected language and all available languages.
 */
package com.lorsadex.mangarocktv.ui.view.setting.interactor

import com.lorsadex.mangarocktv.entity.realm.Language
import com.lorsadex.mangarocktv.ui.base.BaseInteractor

interface SettingInteractor: BaseInteractor {
    fun getCurrentLanguage(): Language
    fun getLanguages(): List<Language>
}
