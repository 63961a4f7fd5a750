// Stand-in for Realm, whose native library runs on Android only: an in-memory store.
package io.realm

abstract class RealmObject

class Realm {
    private val rows = mutableListOf<RealmObject>()

    /**
     * Needs no write transaction here, unlike Realm, which throws outside one.
     */
    fun <E : RealmObject> copyToRealm(row: E) = row.also { rows.add(it) }

    fun <E : RealmObject> where(clazz: Class<E>) = RealmQuery(rows.filterIsInstance(clazz))

    companion object {
        private val defaultInstance = Realm()
        fun getDefaultInstance() = defaultInstance
    }
}

class RealmQuery<E : RealmObject>(private val rows: List<E>) {
    fun equalTo(field: String, value: String?) = RealmQuery(rows.filter { row ->
        row.javaClass.getDeclaredField(field).also { it.isAccessible = true }.get(row) == value
    })

    fun findFirst() = rows.firstOrNull()

    fun findAll() = rows
}
