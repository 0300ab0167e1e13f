/*
 * Marks the screen as loading, then starts collecting repository search results into recentBooks,
 * clearing the loading flag on each result.
 */
package app.booklist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun CoroutineScope.searchBooks(bookScreenViewModel: BookScreenViewModel, text: String) {

    bookScreenViewModel.updateState { copy(isLoading = true) }

    // launchIn returns at once, and with the 300 ms debounce only the last of several rapid
    // emissions gets through.
    bookScreenViewModel.bookRepository.searchBooks(text)
        .debounce(300)
        .distinctUntilChanged()
        .onEach {
            bookScreenViewModel.updateState { copy(isLoading = false) }
            bookScreenViewModel.recentBooks.value = it
        }.launchIn(this)


}
