/*
 * Fixes the link between SubscriptionPlan entries, their numeric codes and the PlanCodes checks.
 * PREMIUM_PLUS is the only premium, paid and active plan, every other plan is free, and
 * Tariff.EMPTY carries the free code.
 */
package app.tariff

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PlanCodesTest {
    @Test
    fun onlyPremiumPlusIsPremiumAndPaid() {
        // Looping over all entries also checks any plan added later, and plan.name labels the
        // failing plan in the assertion message.
        for (plan in SubscriptionPlan.entries) {
            val premium = plan == SubscriptionPlan.PREMIUM_PLUS
            assertEquals(plan.name, premium, PlanCodes.isPremium(plan.code))
            assertEquals(plan.name, premium, PlanCodes.isPaid(plan.code))
            assertEquals(plan.name, !premium, PlanCodes.isFree(plan.code))
            assertEquals(plan.name, premium, PlanCodes.isActive(plan))
        }
        // an unknown code from the back end is not premium
        assertFalse(PlanCodes.isPremium(7))
    }

    @Test
    fun tariffCodeFollowsItsPlanAndEmptyIsFree() {
        // the back end's tariff_plan 1 is the premium plan's code
        val premium = Tariff(id = 3, plan = SubscriptionPlan.PREMIUM_PLUS, expiresAt = 1_000L)
        assertEquals(1, premium.code)
        assertTrue(PlanCodes.isPremium(premium.code))
        assertTrue(Tariff.EMPTY.isEmpty())
        assertEquals(PlanCodes.FREE.code, Tariff.EMPTY.code)
        assertTrue(PlanCodes.isFree(Tariff.EMPTY.code))
        assertFalse(premium.isEmpty())
    }
}
