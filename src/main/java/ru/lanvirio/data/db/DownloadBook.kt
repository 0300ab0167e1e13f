/*
 * Realm record keyed by a required id, with a saved flag that starts false.
 */
package ru.lanvirio.data.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class DownloadBook (
        @PrimaryKey
        @Required
        var id: Int?=null,
        var saved: Boolean = false
) : RealmObject()
