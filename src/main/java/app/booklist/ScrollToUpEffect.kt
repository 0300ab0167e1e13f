/*
 * Coroutine body that jumps the list to its first item at once, with no animation, through
 * scrollToItem(0).
 */
package app.booklist

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToUpEffect(private val listState: LazyListState) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0)
    }
}
