/*
 * Hides the favourites-limit alert in a BookScreenState; any other input throws
 * ClassCastException.
 */
package app.booklist

class ClearDownloadState : (Any) -> Any {
    override fun invoke(s: Any): Any = (s as BookScreenState).copy(
        isShowFavouritesLimitAlert = false,
    )
}
