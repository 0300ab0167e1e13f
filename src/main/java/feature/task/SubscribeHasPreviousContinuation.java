/*
 * Kotlin suspend lambda that takes a Boolean and applies it to the owner's screen state. invoke
 * builds a fresh instance through create, which holds the value, and then runs invokeSuspend at
 * once. invokeSuspend never suspends: it rethrows a failed result and then calls owner.reduce with
 * a SetHasPreviousReducer. Each invoke therefore leads to exactly one reduce call.
 */
package feature.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "TaskViewModel.kt", l = {}, c = "ru.lorvolor.gdz.feature.task.TaskViewModel$subscribeHasPreviousTask$1", m = "invokeSuspend")
public final class SubscribeHasPreviousContinuation extends SuspendLambda implements Function2 {
  public boolean hasPrevious;
  public final TaskViewModel owner;

  public SubscribeHasPreviousContinuation(TaskViewModel taskViewModel, Continuation<? super SubscribeHasPreviousContinuation> continuation) {
    // Arity 2 matches Function2: the Boolean value and the continuation.
    super(2, (Continuation) continuation);
    this.owner = taskViewModel;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    // A new instance per call keeps each hasPrevious separate, while all instances share the same
    // owner.
    SubscribeHasPreviousContinuation subscribeHasPreviousContinuation = new SubscribeHasPreviousContinuation(this.owner, (Continuation) continuation);
    subscribeHasPreviousContinuation.hasPrevious = ((Boolean) obj).booleanValue();
    return (Continuation<Unit>) (Continuation) subscribeHasPreviousContinuation;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Boolean) obj).booleanValue();
    // A null first argument fails with NullPointerException when it is unboxed.
    return ((SubscribeHasPreviousContinuation) (Object) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    boolean z = this.hasPrevious;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // The method returns Unit directly rather than COROUTINE_SUSPENDED, so the caller resumes
    // without waiting.
    this.owner.reduce(new SetHasPreviousReducer(z));
    return Unit.INSTANCE;
  }
}
