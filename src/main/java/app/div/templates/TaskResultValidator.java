/*
 * Pairs a long check that passes zero and up with a task callback whose result does not depend on
 * the task's state or outcome; the -1 is autoboxed to an Integer.
 */
package app.div.templates;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.yandex.div.internal.parser.ValueValidator;

/** Validates non-negative long values; maps any task to -1. */
public final class TaskResultValidator implements ValueValidator<Long>, z4.a_2 {
  @Override
  public final boolean isValid(@NonNull Long v) {
    return v >= 0L;
  }

  @Override
  public final Object a(Task task) {
    return -1;
  }
}
