/*
 * Realm-stored subject: a unique integer id and a non-null title.
 */
package ru.lanvirio.data.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SubjectRealm : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var title: String = ""

}
