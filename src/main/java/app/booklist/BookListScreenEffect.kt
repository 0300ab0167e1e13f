/*
 * Watches the list's first visible item index and turns each change into a scroll-direction
 * action. invoke collects a snapshotFlow over firstVisibleItemIndex and stays suspended until the
 * calling scope is cancelled. ScrollStateCollector compares each index with the previous one kept
 * in the shared MutableIntState.
 */
package app.booklist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BookListScreenEffect(
    private val listState: LazyListState,
    private val onScrollChange: (BookListAction) -> Unit,
    private val scrollState: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect(ScrollStateCollector(onScrollChange, scrollState))
    }

    // Reports the scroll direction by comparing each new index with the previous one.
    class ScrollStateCollector(
        private val onScrollChange: (BookListAction) -> Unit,
        private val scrollState: MutableIntState
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Example: stored 3, new 5 sends down = true; new 2 sends false; an equal value sends
            // nothing. The stored value is overwritten in every case, so the first index is
            // compared with whatever the state started at.
            if (value > scrollState.intValue) {
                onScrollChange(BookListAction.SetScrollDownStateAction(true))
            } else if (value < scrollState.intValue) {
                onScrollChange(BookListAction.SetScrollDownStateAction(false))
            }
            scrollState.intValue = value
        }
    }
}
