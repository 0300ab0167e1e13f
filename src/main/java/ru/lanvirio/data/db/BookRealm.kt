/*
 * Realm-persisted book record: each property maps to a stored column, and the class is open
 * because Realm subclasses model classes with generated proxies.
 */
package ru.lanvirio.data.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BookRealm : RealmObject() {

    /**
     * Primary key: no two stored books share an id value.
     */
    @PrimaryKey
    var id: Int? = null
    var country: String? = null
    var subject_id: Int? = null
    var title: String? = null
    var header: String? = null
    var breadcrumb: String? = null
    var year: String? = null
    var description: String? = null
    var publisher: String? = null
    var category: String? = null
    var cover: String? = null
    var tasks_view: String? = null
    var url: String? = null
    var updated_at: Int? = null
    var price: String? = null
    var classes: String? = null
    var authors: String? = null
    var authorsEn: String? = null
    var parts: String? = null
    /**
     * The only non-nullable field, so a new object starts as unpaid.
     */
    var isPaid: Boolean = false
    var coverUrl: String? = null
    var studyLevel: String? = null
    var series: String? = null
    var subtype: String? = null

}
