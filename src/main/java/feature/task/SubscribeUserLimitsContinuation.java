/*
 * Kotlin suspend lambda that takes a PaidContentInfo and stores in the owner's screen state how
 * many items are left. invoke casts the argument, builds a fresh instance through create and then
 * runs invokeSuspend at once. invokeSuspend never suspends: it computes limit minus watched,
 * clamps the result at zero and calls owner.reduce with a SetRemainingReducer.
 */
package feature.task;

import app.profile.model.PaidContentInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "TaskViewModel.kt", l = {}, c = "ru.lorvolor.gdz.feature.task.TaskViewModel$subscribeAvailableUserLimits$2", m = "invokeSuspend")
public final class SubscribeUserLimitsContinuation extends SuspendLambda implements Function2 {
  public Object limits;
  public final TaskViewModel owner;

  public SubscribeUserLimitsContinuation(TaskViewModel taskViewModel, Continuation<? super SubscribeUserLimitsContinuation> continuation) {
    super(2, (Continuation) continuation);
    this.owner = taskViewModel;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    SubscribeUserLimitsContinuation subscribeUserLimitsContinuation = new SubscribeUserLimitsContinuation(this.owner, (Continuation) continuation);
    // The value is kept as an Object and cast back to PaidContentInfo in invokeSuspend; invoke has
    // already checked the type by casting.
    subscribeUserLimitsContinuation.limits = obj;
    return (Continuation<Unit>) (Continuation) subscribeUserLimitsContinuation;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SubscribeUserLimitsContinuation) (Object) create((PaidContentInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    int max;
    PaidContentInfo paidContentInfo = (PaidContentInfo) this.limits;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // Example: limit 10 and watched 3 give 7; limit 5 and watched 7 give -2, which becomes 0
    // below, so the reducer never receives a negative count.
    int i = paidContentInfo.limit - paidContentInfo.watched;
    if (i < 0) {
      max = 0;
    } else {
      max = i;
    }
    // The method returns Unit directly rather than COROUTINE_SUSPENDED, so there is exactly one
    // reduce call per invoke.
    this.owner.reduce(new SetRemainingReducer(max));
    return Unit.INSTANCE;
  }
}
