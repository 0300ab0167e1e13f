/*
 * Hides the purchase-downloading alert in a BookScreenState; any other input throws
 * ClassCastException.
 */
package app.booklist

class ResetBookState : (Any) -> Any {
    override fun invoke(s: Any): Any = (s as BookScreenState).copy(
        isShowPurchaseDownloadingAlert = false,
    )
}
