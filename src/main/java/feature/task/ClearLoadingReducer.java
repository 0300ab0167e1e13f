/*
 * Copies a TaskScreenState through TaskScreenState.copy with the same arguments as
 * ShowLoadingReducer, except false instead of true as the first value.
 */
package feature.task;

import kotlin.jvm.functions.Function1;

public final class ClearLoadingReducer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        TaskScreenState taskScreenState = (TaskScreenState) obj;
        return TaskScreenState.copy(taskScreenState, false, false, false, null, false, false, false, false, false, false, false, false, 0, null, 32766);
    }
}
