/*
 * Wraps a task click into an OnTaskClick event sent to the view model, placing bookId first and
 * forwarding navigate inside the event.
 */
package favourites

internal class TaskClickMapper(
    private val viewModel: FavouritesListViewModel,
    private val navigate: (taskIndex: Int, title: String, bookId: Int) -> Unit,
) : (Int, String, Int) -> Unit {
    override fun invoke(taskIndex: Int, title: String, bookId: Int) {
        viewModel.onEvent(BookListAction.OnTaskClick(bookId, taskIndex, navigate))
    }
}
