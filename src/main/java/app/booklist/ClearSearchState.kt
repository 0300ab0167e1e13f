/*
 * Hides the authorization alert in a BookScreenState; any other input throws ClassCastException.
 */
package app.booklist

class ClearSearchState : (Any) -> Any {
    override fun invoke(s: Any): Any = (s as BookScreenState).copy(
        isShowAuthorizationAlert = false,
    )
}
