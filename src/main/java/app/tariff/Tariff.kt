/*
 * code is read straight from the plan. isEmpty uses data-class equality with the EMPTY tariff.
 */
package app.tariff

/**
 * The user's current tariff as the app keeps it: the plan, until when it runs (epoch millis) and
 * whether it renews itself.
 */
data class Tariff(
    val id: Int,
    val plan: SubscriptionPlan,
    val expiresAt: Long,
    val autoRenew: Boolean = false,
    val isTrial: Boolean = false,
) {
    val code: Int get() = plan.code

    /**
     * Equality compares all five fields, so a FREE tariff with a different id or expiry is not
     * empty.
     */
    fun isEmpty(): Boolean = this == EMPTY

    companion object {
        /** No tariff: signed out, or after logout. */
        val EMPTY = Tariff(id = -1, plan = SubscriptionPlan.FREE, expiresAt = 0L)
    }
}
