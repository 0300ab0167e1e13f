/*
 * Coroutine body run for each search query emitted to a TasksInTopicViewModel: invoke builds a
 * fresh instance holding the query and runs it at once. The body only rethrows a failed resume
 * result and otherwise completes with Unit, leaving the view model untouched.
 */
package app.catalog;

import kotlin.jvm.functions.Function2;

import app.coroutines.ResultUtils;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "ru.lorvolor.gdz.feature.tasks_in_topic.TasksInTopicViewModel$subscribeToSearchQuery$3",
        f = "TasksInTopicViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SubscribeToSearchQueryContinuation extends SuspendLambda implements Function2 {
    
    public final TasksInTopicViewModel viewModel;
    public Object query;

    public SubscribeToSearchQueryContinuation(TasksInTopicViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per emission keeps each query in its own object, so separate runs do not
        // overwrite one another's query field.
        SubscribeToSearchQueryContinuation instance = new SubscribeToSearchQueryContinuation(this.viewModel, continuation);
        instance.query = value;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a String or null, and the body starts with Unit as its resume value.
        return ((SubscribeToSearchQueryContinuation) create((String) value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String currentQuery = (String) this.query;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
