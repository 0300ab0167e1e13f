/*
 * Closed set of commands the favourites list view model receives: alert dismissals, task clicks,
 * favourite toggles, and upload or delete of a book by id.
 */
package favourites

import app.book.detail.Book

sealed class BookListAction {
    data object OnHideAuthorizationDownloadAlert : BookListAction()
    data object OnHidePurchaseDownloadAlert : BookListAction()
    data object OnHideOffLimitAlert : BookListAction()
    data object OnHideAuthorizationAlert : BookListAction()
    data object OnHidePurchaseAlert : BookListAction()
    /**
     * Carries the navigate callback along with the ids; as a data class, equals also compares this
     * lambda, which is compared by reference.
     */
    data class OnTaskClick(
        val bookId: Int,
        val taskIndex: Int,
        val navigate: (taskIndex: Int, title: String, bookId: Int) -> Unit,
    ) : BookListAction()
    data class FavouriteChange(val book: Book) : BookListAction()
    data class DeleteUploadedBook(val bookId: Int) : BookListAction()
    data class UploadBook(val bookId: Int) : BookListAction()
}
