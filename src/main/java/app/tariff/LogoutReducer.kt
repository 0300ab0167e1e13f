/*
 * By _arity, 0 ignores its input and returns a default ProfileScreenState, 1 ends ButtonState
 * loading, and any other value sets FeedbackState loading.
 */
package app.tariff

import app.feedback.FeedbackState
import app.subscription.ButtonState

class LogoutReducer(
    val _arity: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (_arity) {
            0 -> ProfileScreenState()
            1 -> (p1 as ButtonState).copy(isLoading = false)
            else -> (p1 as FeedbackState).copy(isLoading = true)
        }
}
