/*
 * Searches books by a free-text query: the query's words become a raw SQL filter and are bound as
 * parameters, and the resulting books flow is combined with the favourites flow so that each book
 * carries its favourite state.
 */
package app.books.repository

import androidx.room.RoomRawQuery
import app.ui.books.BookMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class FindBooksWithCoroutine(
    private val repository: BookRepositoryImpl,
    private val query: String
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        FindBooksWithQuery(repository, query).invoke()
    }

    private class FindBooksWithQuery(
        private val repository: BookRepositoryImpl,
        private val query: String
    ) {
        suspend operator fun invoke(): Flow<List<FavouriteBook>> {
            val bookDao = repository.database.bookDao
            // A blank query yields no words, so the WHERE clause is skipped and every book is
            // returned, ordered by priority.
            val words = query.trim().split("\\s+".toRegex()).filter { it.isNotBlank() }
            val sqlQuery = buildString {
                append("SELECT * FROM books")
                if (words.isNotEmpty()) {
                    append(" WHERE ")
                    // Every word must match, case-insensitively, somewhere inside the title or the
                    // authors.
                    append(words.joinToString(" AND ") {
                        "(LOWER(titleRu) LIKE LOWER('%' || ? || '%') OR LOWER(authorsRu) LIKE LOWER('%' || ? || '%'))"
                    })
                }
                append(" ORDER BY priority DESC")
            }
            // Each word fills both placeholders of its condition
            val books = bookDao.fetchByQuery(RoomRawQuery(sqlQuery) { statement ->
                words.forEachIndexed { index, word ->
                    statement.bindText(index * 2 + 1, word)
                    // Placeholders are 1-based: word 0 binds 1 and 2, and word 1 binds 3 and 4.
                    statement.bindText(index * 2 + 2, word)
                }
            })
            val favidBooks = repository.database.favouriteDao.observeFavouriteBooks()
            // combine waits until both flows have emitted, then emits again whenever either one
            // changes.
            return books.combine(favidBooks) { list, favouriteBooks ->
                list.map { book -> BookMapper.mapFavidBook(book, favouriteBooks) }
            }
        }
    }
}
