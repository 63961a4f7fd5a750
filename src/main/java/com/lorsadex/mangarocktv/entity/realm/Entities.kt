/*
 * Realm rows: Config holds string settings by key, Language a locale id, Anime a result's name.
 */
package com.lorsadex.mangarocktv.entity.realm

import io.realm.RealmObject

open class Anime(var name: String? = null) : RealmObject()

open class Language(var localeId: String? = null) : RealmObject()

open class Config(var key: String? = null, var value: String? = null) : RealmObject()

open class ScreenshotImage : RealmObject()
