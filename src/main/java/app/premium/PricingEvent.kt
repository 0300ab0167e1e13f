/*
 * Events handled by PricingPlanViewModel.handleEvent; OnEmailInputSave carries the typed email and
 * a callback run after saving.
 */
package app.premium

sealed class PricingEvent {

    data object OnDropInputError : PricingEvent()

    data class OnEmailInputSave(val email: String, val callback: PremiumPurchaseClickHandler) : PricingEvent()

    data object OnGetPaymentLink : PricingEvent()

    data object OnHideEmailInputSheet : PricingEvent()
}
