/*
 * Screen-state update function: given the current TasksInTopicScreenState, it returns a copy whose
 * fourth argument is whether the stored subscription plan is active, as judged by
 * PlanCodes.isActive.
 */
package app.catalog;

import app.functions.Function1Callback;

import app.tariff.PlanCodes;
import app.tariff.SubscriptionPlan;

public final class StateCopier implements Function1Callback {
    public final SubscriptionPlan source;

    public StateCopier(SubscriptionPlan provider) {
        this.source = provider;
    }

    @Override
    public final Object invoke(Object input) {
        TasksInTopicScreenState state = (TasksInTopicScreenState) input;
        return TasksInTopicScreenState.copy(
                state,
                null,
                null,
                0,
                PlanCodes.isActive(this.source),
                31
        );
    }
}
