/*
 * Holds what the pricing screen renders: plan, price, features, email error, payment link and
 * whether the email form is showing. The defaults start with no error and a zero price.
 */
package app.premium

import app.state.ScreenState
import app.tariff.SubscriptionPlan as FaqType

data class PricingScreenState(
    val screenState: ScreenState = ScreenState(),
    val tariffType: FaqType = FaqType.PREMIUM_PLUS,
    val price: Int = 0,
    val features: List<FeatureUiModel> = PremiumFeatures.features,
    val inputError: String? = null,
    val paymentLink: String? = null,
    val isShowingEmailInputForm: Boolean = false,
    val randomContent: Int = 0
)
