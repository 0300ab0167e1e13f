/*
 * Copies the state with the query from a SearchBooksAction; any other action throws
 * ClassCastException.
 */
package app.booklist

class SearchQueryUpdater(
    private val event: BookListAction
) : (BookScreenState) -> BookScreenState {

    override fun invoke(state: BookScreenState): BookScreenState {
        return state.copy(searchQuery = (event as BookListAction.SearchBooksAction).query)
    }
}
