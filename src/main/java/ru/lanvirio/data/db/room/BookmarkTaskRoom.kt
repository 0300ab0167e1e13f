package ru.lanvirio.data.db.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A bookmarked task of a book; [id] 0 lets the database give the row its id. */
@Entity(tableName = "bookmarksTask")
data class BookmarkTaskRoom(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val bookId: Int?,
    val title: String?,
    val titleShort: String?,
    val description: String?,
    val youtubeVideoId: String?,
    val url: String?
)
