/*
 * Joins single-book flows into one list, every book marked favourite.
 */
package app.book.favourites

import app.book.detail.Book
import entity.BooksEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedBookArrayFlow(
    private val flows: Array<Flow<BooksEntity>>,
) : Flow<List<Book>> {
    override suspend fun collect(collector: FlowCollector<List<Book>>) {
        // Nothing is emitted until every flow has emitted once; the list keeps array order.
        combine(*flows) {
            it.map { it.toDomain().copy(isFavourites = true) }
        }.collect(collector)
    }
}
