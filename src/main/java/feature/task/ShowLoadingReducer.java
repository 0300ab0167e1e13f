/*
 * Copies a TaskScreenState through TaskScreenState.copy, with true as the first value and the same
 * constant 32766 as ClearLoadingReducer.
 */
package feature.task;

import kotlin.jvm.functions.Function1;

public final class ShowLoadingReducer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        TaskScreenState taskScreenState = (TaskScreenState) obj;
        return TaskScreenState.copy(taskScreenState, true, false, false, null, false, false, false, false, false, false, false, false, 0, null, 32766);
    }
}
