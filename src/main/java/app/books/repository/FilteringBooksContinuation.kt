/*
 * Builds a Room raw query for books that match a subject filter, a class filter or both, and runs
 * it. The resulting flow is combined with the favourites flow, so each book's isFavourite flag is
 * recomputed whenever either flow changes.
 */
package app.books.repository

import androidx.room.RoomRawQuery
import app.book.detail.BookDto
import app.book.favourites.PairBinder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

internal class FilteringBooksContinuation(
    private val subjectId: Int?,
    private val classId: Int?,
    private val repository: DefaultBookRepository
) {
    suspend fun run(): Flow<List<BookDto>> {
        val store = repository.database

        // Without any filter there is nothing to show
        if (subjectId == null && classId == null) {
            return flowOf(emptyList())
        }

        val baseQuery = buildString {
            append("SELECT * FROM books")
            if (subjectId != null || classId != null) {
                append(" WHERE ")
                if(subjectId != null) append("subject_id = ?")
                if(classId != null) {
                    if(subjectId != null) append(" AND ")
                    // Wrapping classes in commas turns '3,12' into ',3,12,', so every entry,
                    // including the first and last, is enclosed by commas for the LIKE pattern.
                    append("(',' || classes || ',' LIKE ?)")
                }
            }
            append(" ORDER BY priority DESC")
        }

        val subId = subjectId
        val clsId = classId

        val results = store.toBooks(
            store.bookDao.query(
                RoomRawQuery(baseQuery, PairBinder(subId, clsId))
            )
        )

        return results.combine(
            store.observeFavouriteBooks()
        ) { books, favouriteBooks ->
            val favSet = favouriteBooks.map { it.id }.toSet()
            // A set of favourite ids makes each membership test a single lookup.
            books.map { it.copy(isFavourite = it.id in favSet) }
        }
    }
}
