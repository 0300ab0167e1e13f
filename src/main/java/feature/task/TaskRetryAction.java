/*
 * Composable content lambda that draws StyledCard from a TaskScreenState, three click callbacks
 * and a ContentPadding, all fixed at construction, using the Composer it is given. The stored
 * flags, with bit 0 set, go through updateChangedFlags; the Integer argument is ignored.
 */
package feature.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.layout.ContentPadding;

public final class TaskRetryAction implements Function2 {
  public final int flags;
  public final Function0 onCancel;
  public final Function0 onDone;
  public final Function0 onRetry;
  public final ContentPadding loader;
  public final TaskScreenState state;

  public TaskRetryAction(TaskScreenState taskScreenState, Function0 clickHandler, Function0 clickHandler2, Function0 clickHandler3, ContentPadding contentPadding, int i) {
    this.state = taskScreenState;
    this.onRetry = clickHandler;
    this.onCancel = clickHandler2;
    this.onDone = clickHandler3;
    this.loader = contentPadding;
    this.flags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // The callbacks go in the order onRetry, onCancel, onDone, which matches the constructor's
    // parameter order.
    TaskScreenKt.StyledCard(this.state, this.onRetry, this.onCancel, this.onDone, this.loader, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
    return Unit.INSTANCE;
  }
}
