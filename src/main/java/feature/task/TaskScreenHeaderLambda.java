/*
 * Composable wrapper that, when invoked with a Composer, calls TaskScreenKt.TaskSections with the
 * stored TaskContent and the two Function1 callbacks.
 */
package feature.task;

import androidx.compose.runtime.Composer;
import content.TaskContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskScreenHeaderLambda implements Function2 {

    public final TaskContent item;
    public final Function1 onSelect;
    public final Function1 onDismiss;

    public TaskScreenHeaderLambda(TaskContent item, Function1 onSelect, Function1 onDismiss, int i) {
        this.item = item;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The passed flags come from the constant 1 rather than from the second invoke argument or
        // the constructor's int.
        int finalChangedBits = A0.N0_2.m(1);
        TaskScreenKt.TaskSections(this.item, this.onSelect, this.onDismiss, composer, finalChangedBits);
        return Unit.INSTANCE;
    }
}
