package app.subscription

import app.premium.PremiumPurchaseClickHandler as EmailInputCallback

/**
 * Events a screen sends up to the view model; each one is handled by SubscriptionViewModel.onEvent.
 */
sealed class SubscriptionEvent {
    data object OnDropInputError : SubscriptionEvent()

    data object OnHideEmailInputSheet : SubscriptionEvent()

    data class OnEmailInputSave(
        val email: String,
        val callback: EmailInputCallback
    ) : SubscriptionEvent()

    data object RenewSubscription : SubscriptionEvent()

    data class CancelSubscription(val onFinished: () -> Unit) : SubscriptionEvent()
}
