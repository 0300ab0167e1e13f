/*
 * Copies a TaskScreenState with the same false, null and zero arguments as ClearLoadingReducer,
 * but with the constant 32758 instead of 32766.
 */
package feature.task;

import kotlin.jvm.functions.Function1;

public final class ResetStateReducer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        TaskScreenState taskScreenState = (TaskScreenState) obj;
        return TaskScreenState.copy(taskScreenState, false, false, false, null, false, false, false, false, false, false, false, false, 0, null, 32758);
    }
}
