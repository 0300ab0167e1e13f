/*
 * Shows the authorization-downloading alert in a BookScreenState; any other input throws
 * ClassCastException.
 */
package app.booklist

class SetFavouriteState : (Any) -> Any {
    override fun invoke(s: Any): Any = (s as BookScreenState).copy(
        isShowAuthorizationDownloadingAlert = true,
    )
}
