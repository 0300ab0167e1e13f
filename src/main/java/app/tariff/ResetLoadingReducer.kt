/*
 * By _arity, 0 ends both loading and refreshing on ProfileScreenState, 1 sets ButtonState loading,
 * and any other value ends FeedbackState loading.
 */
package app.tariff

import app.feedback.FeedbackState
import app.subscription.ButtonState

class ResetLoadingReducer(
    val _arity: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (_arity) {
            0 -> (p1 as ProfileScreenState).copy(isLoading = false, isRefreshing = false)
            1 -> (p1 as ButtonState).copy(isLoading = true)
            else -> (p1 as FeedbackState).copy(isLoading = false)
        }
}
