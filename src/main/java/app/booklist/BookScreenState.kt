/*
 * Holds one immutable snapshot of the book screen: search and filter inputs, scroll direction,
 * load and account status, and five alert flags that each keep a dialog open in BookScreen while
 * true.
 */
package app.booklist

import app.model2.GradeRequest

/**
 * Updates are made with copy, as SearchQueryUpdater does, so each change produces a new instance.
 */
data class BookScreenState(

    val searchQuery: String = "",
    val selectedSubject: GradeRequest = GradeRequest.subjectItem,
    val selectedGrade: GradeRequest = GradeRequest.classItem,
    val isScrollDown: Boolean = false,

    val isLoading: Boolean = false,
    val isActivePremium: Boolean = true,
    val error: String? = null,
    val isUserAuth: Boolean = false,

    val isShowAuthorizationAlert: Boolean = false,
    val isShowPurchaseAlert: Boolean = false,
    val isShowFavouritesLimitAlert: Boolean = false,
    val isShowAuthorizationDownloadingAlert: Boolean = false,
    val isShowPurchaseDownloadingAlert: Boolean = false,
)
