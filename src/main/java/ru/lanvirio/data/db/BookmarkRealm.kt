/*
 * Realm record with only a primary-key id, so each id appears once.
 */
package ru.lanvirio.data.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BookmarkRealm (@PrimaryKey
                          var id: Int?=null) : RealmObject()
