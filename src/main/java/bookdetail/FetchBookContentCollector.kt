package bookdetail

import app.book.detail.Book

internal class FetchBookContentCollector(
    private val viewModel: BookDetailViewModel
) : suspend (Book) -> Unit {
    override suspend fun invoke(value: Book) {
        // Runs once for each emitted Book, putting it in the state.
        viewModel.updateState { copy(book = value) }
    }
}
