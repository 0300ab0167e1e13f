/*
 * Coroutine body run for each SubscriptionPlan emitted to a TasksInTopicViewModel: invoke stores
 * the plan in a fresh instance and runs it at once. The body wraps the plan in a StateCopier and
 * passes it to updateState, so the view model derives its next state from the latest plan.
 */
package app.catalog;

import kotlin.jvm.functions.Function2;

import app.coroutines.ResultUtils;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.tariff.SubscriptionPlan;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "ru.lorvolor.gdz.feature.tasks_in_topic.TasksInTopicViewModel$subscribeToUserTariff$2",
        f = "TasksInTopicViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SubscribeToUserTariffContinuation extends SuspendLambda implements Function2 {

    public final TasksInTopicViewModel viewModel;
    public Object tariff;

    public SubscribeToUserTariffContinuation(TasksInTopicViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SubscribeToUserTariffContinuation instance = new SubscribeToUserTariffContinuation(
                this.viewModel, continuation
        );
        // Each emission gets its own instance, so a later plan never overwrites the one an earlier
        // run is using.
        instance.tariff = value;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a SubscriptionPlan fails the cast here, before any state is touched.
        return ((SubscribeToUserTariffContinuation) create((SubscriptionPlan) value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SubscriptionPlan tariff = (SubscriptionPlan) this.tariff;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        StateCopier updateFunction = new StateCopier(tariff);
        this.viewModel.updateState(updateFunction);
        return Unit.INSTANCE;
    }
}
