/*
 * Draws the heading and the search and filter bar of the book list, for use inside an animated
 * visibility block. The constructor fixes the book reference, callbacks, coroutine scope and list
 * state, and invoke builds both widgets from them. Most bar events are wrapped into a
 * BookListAction and passed to onSelect. Two are not: onSearch gets its GradeRequest directly, and
 * the scroll request runs ScrollToUpEffect on scope against scrollState.
 */
package app.booklist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.GradeRequest
import androidx.compose.ui.graphics.Color
import app.ui.textstyle.AppTheme
import app.ui3.SearchFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

class AllBooksVisibility(
    private val bookItem: BookRef,
    private val onSearch: (GradeRequest) -> Unit,
    private val onSelect: (BookListAction) -> Unit,
    private val scope: CoroutineScope,
    private val scrollState: LazyListState
) {
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The heading has 16dp of padding at the sides, 24dp above and 16dp below. The 16dp at
            // the sides matches the filter bar's horizontal padding, so both line up at the same
            // edges.
            Text(
                text = "Все решебники",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                color = Color.White,
                style = AppTheme.typography.title.largeStyle
            )
            // Arguments are positional and must keep SearchFilter's parameter order. The typed
            // query goes out as SearchBooksAction, a chip's clear as ClearFilterAction. The scroll
            // callback launches ScrollToUpEffect on scope and returns before the scroll ends. Reset sends
            // DismissAction.
            SearchFilter(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                koinViewModel(),
                bookItem.header,
                bookItem.secondaryRequest,
                bookItem.primaryRequest,
                onSearch,
                { query: String -> onSelect(BookListAction.SearchBooksAction(query)) },
                { request: GradeRequest -> onSelect(BookListAction.ClearFilterAction(request)) },
                { scope.launch(block = ScrollToUpEffect(scrollState)) },
                { onSelect(BookListAction.DismissAction) }
            )
        }
    }
}
