/*
 * Maps one Room row that holds only a book id.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A favourite book: one row of favourites_books, keyed by the book's id.
 */
@Entity(tableName = "favourites_books")
data class FavouriteBookEntity(
    @PrimaryKey @ColumnInfo("book_id") val bookId: Int,
) {
    /**
     * A getter with no backing field, so Room adds no column for it.
     */
    val id: Int get() = bookId
}

typealias BookId = FavouriteBookEntity
