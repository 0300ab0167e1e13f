package ru.lanvirio.data.db.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book as stored in the books table (filled from the book list by BookRoomMapper). [price] is "purchase;download",
 * [classes], [authors], [authorsEn] and [parts] are comma-separated; [minClass]..[maxClass] is its grade range.
 */
@Entity(tableName = "books")
data class BookRoom(
    @PrimaryKey val id: Int,
    val country: String?,
    val subject_id: Int?,
    val title: String?,
    val header: String?,
    val breadcrumb: String?,
    val year: String?,
    val description: String?,
    val publisher: String?,
    val category: String?,
    val cover: String?,
    val tasks_view: String?,
    val url: String?,
    val updated_at: Int?,
    val price: String?,
    val classes: String?,
    val authors: String?,
    val authorsEn: String?,
    val parts: String?,
    val isPaid: Boolean,
    val coverUrl: String?,
    val studyLevel: String?,
    val series: String?,
    val subtype: String?,
    val searchKeywords: String?,
    val minClass: Int,
    val maxClass: Int
)
