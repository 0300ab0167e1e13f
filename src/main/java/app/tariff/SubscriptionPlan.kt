/*
 * Maps each plan to its back-end code. PlanCodes compares codes against PREMIUM_PLUS, and
 * Tariff.EMPTY uses FREE.
 */
package app.tariff

/**
 * The user's plan, with the code the back end uses for it (its `tariff_plan`: 1 is premium plus,
 * anything else standard). FREE is the app's own: no tariff at all (signed out, or after logout).
 */
enum class SubscriptionPlan(val code: Int) {
    FREE(-1),
    STANDARD(0),
    PREMIUM_PLUS(1),
}
