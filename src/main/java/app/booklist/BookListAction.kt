package app.booklist

import app.book.detail.Book
import app.model2.GradeRequest

/**
 * Sealed, so an exhaustive when must cover every action; data classes compare by payload.
 */
sealed class BookListAction {
    data class SearchBooks(val query: String) : BookListAction()

    data class SetScrollDownState(val isScrollDown: Boolean) : BookListAction()

    data class DownloadedBook(val book: Book) : BookListAction()

    data class DeleteDownloadedBook(val book: Book) : BookListAction()

    data class FavouritesClick(val book: Book) : BookListAction()

    data class FilterBooks(val item: GradeRequest) : BookListAction()

    data class ClearFilter(val filter: GradeRequest) : BookListAction()

    /**
     * Unlike the data objects below, this plain object has the default toString.
     */
    object DismissAction : BookListAction()

    data object OnHidePurchaseDownloadAlert : BookListAction()

    data object OnHideAuthorizationDownloadAlert : BookListAction()

    data object OnHideFavouritesLimitAlert : BookListAction()

    data object OnHidePurchaseAlert : BookListAction()

    data object OnHideAuthorizationAlert : BookListAction()
}
