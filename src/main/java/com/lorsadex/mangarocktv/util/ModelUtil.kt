/*
 * Queries the default Realm for one row class: all rows, or the first whose field equals a value,
 * null when none does; ModelUtil supplies Language and Config models.
 */
package com.lorsadex.mangarocktv.util

import com.lorsadex.mangarocktv.entity.realm.Config
import com.lorsadex.mangarocktv.entity.realm.Language
import io.realm.Realm
import io.realm.RealmObject

class Model<T : RealmObject>(private val clazz: Class<T>) {
    val all get() = Realm.getDefaultInstance().where(clazz).findAll()

    fun findOne(field: String, value: String?) =
        Realm.getDefaultInstance().where(clazz).equalTo(field, value).findFirst()
}

object ModelUtil {
    fun getLanguageModel() = Model(Language::class.java)

    fun getConfigModel() = Model(Config::class.java)
}
