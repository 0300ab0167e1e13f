/*
 * Turns `viewModel.onEvent` into a plain `(SubscriptionEvent) -> Unit` callback.
 */
package app.subscription

class EventDispatcher(private val viewModel: SubscriptionViewModel) : (SubscriptionEvent) -> Unit {

    override fun invoke(event: SubscriptionEvent) {
        viewModel.onEvent(event)
    }
}
