package bookdetail

import app.book.detail.Book
import app.book.detail.BookContent

/**
 * The book detail screen: the book (with its offline copy and favourite mark), its contents tree, whether the
 * contents are loading, whether the user has the premium plan (no panel then) and one flag per dialog.
 * An empty contents list once loading has ended means the load failed.
 */
data class BookDetailScreenState(
    val book: Book? = null,
    val bookContent: List<BookContent> = emptyList(),
    val isLoading: Boolean = true,
    // Premium until the tariff is known, so the panel does not flash for premium users.
    val isPremiumActive: Boolean = true,
    val isShowAuthorizationAlert: Boolean = false,
    val isShowPurchaseAlert: Boolean = false,
    val isShowFavouritesLimitAlert: Boolean = false,
    val isShowAuthorizationDownloadingAlert: Boolean = false,
    val isShowPurchaseDownloadingAlert: Boolean = false,
)
