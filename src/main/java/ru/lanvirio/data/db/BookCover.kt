/*
 * Realm record tying a required primary-key id to an optional cover URL.
 */
package ru.lanvirio.data.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class BookCover(
        @PrimaryKey
        @Required
        var id: Int?=null,
        var coverUrl: String?=null
) : RealmObject()
