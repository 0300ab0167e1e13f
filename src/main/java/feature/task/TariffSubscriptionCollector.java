/*
 * Suspend lambda that handles one Tariff for a TaskViewModel. invoke(tariff, continuation) calls
 * create to get a fresh instance holding that tariff, then runs its invokeSuspend at once. The
 * body wraps the tariff in a SetTopicReducer and passes it to the view model's updateState,
 * completing with Unit without ever suspending.
 */
package feature.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.tariff.Tariff;

@DebugMetadata(c = "ru.lorvolor.gdz.feature.task.TaskViewModel$subscribeUserTariff$1", f = "TaskViewModel.kt", l = {}, m = "invokeSuspend")
public final class TariffSubscriptionCollector extends SuspendLambda implements Function2 {

    // Set only on the copy made by create; the receiver's own event stays as it was.
    public Object event;
    public final feature.task.TaskViewModel viewModel;

    public TariffSubscriptionCollector(feature.task.TaskViewModel viewModel, Continuation<? super TariffSubscriptionCollector> continuation) {
        // Arity 2 matches the Function2 shape: the tariff plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object event, Continuation<?> continuation) {
        TariffSubscriptionCollector collector = new TariffSubscriptionCollector(this.viewModel, (Continuation) continuation);
        collector.event = event;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((TariffSubscriptionCollector) (Object) create((Tariff) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Tariff tariff = (Tariff) this.event;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed result, before any state update is made.
        ResultKt.throwOnFailure(result);
        feature.task.SetTopicReducer reducer = new feature.task.SetTopicReducer(tariff);
        this.viewModel.updateState(reducer);
        return Unit.INSTANCE;
    }
}
