/*
 * Sealed set of actions for the book list screen, covering search, scroll direction, downloads,
 * favourites, grade filtering and hiding its alert dialogs; because it is sealed, a when over it
 * can be exhaustive.
 */
package app.booklist

import app.book.detail.Book
import app.model2.GradeRequest

sealed class BookListAction {
    data class SearchBooksAction(val query: String) : BookListAction()

    data class SetScrollDownStateAction(val isScrollDown: Boolean) : BookListAction()

    data class DownloadedBookAction(val book: Book) : BookListAction()

    data class DeleteDownloadedBookAction(val book: Book) : BookListAction()

    data class FavouritesClickAction(val book: Book) : BookListAction()

    data class FilterBooksAction(val item: GradeRequest) : BookListAction()

    data class ClearFilterAction(val filter: GradeRequest) : BookListAction()

    /**
     * A plain object, so unlike the data objects below it gets no generated name-based toString.
     */
    object DismissAction : BookListAction()

    data object OnHidePurchaseDownloadAlertAction : BookListAction()

    data object OnHideAuthorizationDownloadAlertAction : BookListAction()

    data object OnHideFavouritesLimitAlertAction : BookListAction()

    data object OnHidePurchaseAlertAction : BookListAction()

    data object OnHideAuthorizationAlertAction : BookListAction()
}
