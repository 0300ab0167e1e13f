package app.subscription

import app.tariff.Tariff

/**
 * The subscription screen's state (the Java records copy it as ButtonState, the readable pieces
 * read it as SubscriptionUiState): whether a request runs, the tariff, its days left and monthly
 * cost, whether it renews itself, and the receipt e-mail sheet with its input error.
 */
data class ButtonState(
    val isLoading: Boolean = true,
    val tariff: Tariff? = null,
    val dayLeft: String = "",
    val subscriptionCost: String = "",
    val inputError: String? = null,
    val subscriptionHasRenew: Boolean = false,
    val isShowingEmailInputForm: Boolean = false,
)
