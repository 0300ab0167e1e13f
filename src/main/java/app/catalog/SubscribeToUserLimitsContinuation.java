/*
 * Coroutine body run for each PaidContentInfo emitted to a TasksInTopicViewModel: invoke wraps the
 * value in a fresh instance and runs it straight away. The body turns the limit and watched counts
 * into a remaining count and hands the view model a BookLoader built from it as a state update.
 */
package app.catalog;

import kotlin.jvm.functions.Function2;

import app.coroutines.ResultUtils;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.profile.model.PaidContentInfo;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "ru.lorvolor.gdz.feature.tasks_in_topic.TasksInTopicViewModel$subscribeToUserLimits$2",
        f = "TasksInTopicViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SubscribeToUserLimitsContinuation extends SuspendLambda implements Function2 {

    public final TasksInTopicViewModel viewModel;
    public Object limits;

    public SubscribeToUserLimitsContinuation(TasksInTopicViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SubscribeToUserLimitsContinuation instance = new SubscribeToUserLimitsContinuation(this.viewModel, continuation);
        // Each emission gets its own instance, so the stored limits value is never shared between
        // runs.
        instance.limits = value;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SubscribeToUserLimitsContinuation) create((PaidContentInfo) value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaidContentInfo paidContentInfo = (PaidContentInfo) this.limits;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // Example: a limit of 5 and 2 watched give 3; a watched count above the limit gives a
        // negative count, which is passed on unchanged.
        int remaining = paidContentInfo.limit - paidContentInfo.watched;
        this.viewModel.updateState(new BookLoader(remaining, 0));
        return Unit.INSTANCE;
    }
}
