/*
 * Shows the purchase alert in a BookScreenState; any other input throws ClassCastException.
 */
package app.booklist

class SetPurchaseState : (Any) -> Any {
    override fun invoke(s: Any): Any = (s as BookScreenState).copy(
        isShowPurchaseAlert = true,
    )
}
