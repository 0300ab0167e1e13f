/*
 * Turns each stored book entity emitted by the source into a domain book, one for one, in the same
 * order.
 */
package app.book.favourites

import app.book.detail.Book
import entity.BooksEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedBookFlow(
    private val source: Flow<BooksEntity>,
) : Flow<Book> {
    override suspend fun collect(collector: FlowCollector<Book>) {
        source.collect { source ->
            collector.emit(source.toDomain())
        }
    }
}
