/*
 * Composable content lambda that draws TaskScaffold from a TaskScreenState and six callbacks, all
 * fixed at construction. The Composer comes in as the first argument. The Integer second argument
 * is unboxed but not used, and updateChangedFlags(1) is passed in its place.
 */
package feature.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskLoadAction implements Function2 {
  public final Function0 onCancel;
  public final Function0 onFinish;
  public final Function1 onLoad;
  public final Function1 onError;
  public final Function0 onStart;
  public final Function1 onSuccess;
  public final TaskScreenState state;

  /**
   * Arguments are stored in parameter order: the two Function1 values become onLoad and onError,
   * the next two Function0 values become onStart and onFinish, and the last ones become onSuccess
   * and onCancel.
   */
  public TaskLoadAction(TaskScreenState taskScreenState, Function1 function1Callback, Function1 function1Callback2, Function0 clickHandler, Function0 clickHandler2, Function1 function1Callback3, Function0 clickHandler3, int i) {
    this.state = taskScreenState;
    this.onLoad = function1Callback;
    this.onError = function1Callback2;
    this.onStart = clickHandler;
    this.onFinish = clickHandler2;
    this.onSuccess = function1Callback3;
    this.onCancel = clickHandler3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // TaskScaffold receives the callbacks in the same order the constructor stored them, so
    // swapping constructor arguments swaps the handlers.
    TaskScreenKt.TaskScaffold(this.state, this.onLoad, this.onError, this.onStart, this.onFinish, this.onSuccess, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
