package ru.lanvirio.data.db.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A bookmarked book: a row with the book's id. */
@Entity(tableName = "bookmarks_table")
data class BookmarkRoom(@PrimaryKey val id: Int)
