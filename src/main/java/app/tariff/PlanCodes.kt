/*
 * Every plan check here reduces to one equality test against PREMIUM_PLUS's code, so FREE (-1) and
 * STANDARD (0) both count as free.
 */
package app.tariff

/**
 * The premium decisions made on a plan or its code. Only PREMIUM_PLUS is premium (paid);
 * STANDARD and FREE are not.
 */
object PlanCodes {
    @JvmField
    val FREE = SubscriptionPlan.FREE

    @JvmStatic
    fun isPremium(code: Int): Boolean = code == SubscriptionPlan.PREMIUM_PLUS.code

    @JvmStatic
    fun isPaid(code: Int): Boolean = isPremium(code)

    /**
     * For example, isFree(0) gives isPaid(0) false, so the result is true.
     */
    @JvmStatic
    fun isFree(code: Int): Boolean = !isPaid(code)

    @JvmStatic
    fun isActive(plan: SubscriptionPlan): Boolean = isPremium(plan.code)
}
