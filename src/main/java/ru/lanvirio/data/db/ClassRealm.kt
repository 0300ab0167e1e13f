/*
 * Realm-stored class entry: a unique integer id and an optional title.
 */
package ru.lanvirio.data.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ClassRealm : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var title: String? = null
}
