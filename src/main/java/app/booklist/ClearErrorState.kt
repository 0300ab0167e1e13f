/*
 * Shows the purchase-downloading alert in a BookScreenState; any other input throws
 * ClassCastException.
 */
package app.booklist

class ClearErrorState : (Any) -> Any {
    override fun invoke(s: Any): Any = (s as BookScreenState).copy(
        isShowPurchaseDownloadingAlert = true,
    )
}
