/*
 * By _arity, 0 ends ProfileScreenState refreshing, 1 ends ButtonState loading, and any other value
 * clears FeedbackState's error; a mismatched input type throws ClassCastException.
 */
package app.tariff

import app.feedback.FeedbackState
import app.subscription.ButtonState

class ClearLoadingReducer(
    val _arity: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (_arity) {
            0 -> (p1 as ProfileScreenState).copy(isRefreshing = false)
            1 -> (p1 as ButtonState).copy(isLoading = false)
            else -> (p1 as FeedbackState).copy(error = null)
        }
}
