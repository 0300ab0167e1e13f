/*
 * Launches collection of one book's repository flow in the given scope, writing each non-null Book
 * into the view model state.
 */
package bookdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class FetchBookContentSuspend(
    private val viewModel: BookDetailViewModel,
    private val bookId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.bookRepository.fetchBookmarks(bookId)
        // launchIn returns at once, and collection runs for as long as the scope stays active.
        flow.filterNotNull().onEach(FetchBookContentCollector(viewModel)).launchIn(scope)
    }
}
