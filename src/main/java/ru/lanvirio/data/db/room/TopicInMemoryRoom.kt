package ru.lanvirio.data.db.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached section of a book's contents (in-memory TopicsCacheDb). [bookId] is the book for a top section and the
 * parent section's row id for a sub-section; [topics] and [tasks] may hold the children as JSON.
 */
@Entity(tableName = "topics")
data class TopicInMemoryRoom(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val bookId: Int,
    val title: String?,
    val description: String?,
    val topics: String? = null,
    val tasks: String? = null
)
