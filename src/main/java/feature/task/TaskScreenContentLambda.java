/*
 * Composable wrapper that, when invoked with a Composer, calls TaskScreenKt.ActionButton with the
 * stored enabled flag, action and modifier.
 */
package feature.task;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskScreenContentLambda implements Function2 {

    public final boolean enabled;
    public final Function0 onAction;
    public final a1.d_2 modifier;

    public TaskScreenContentLambda(boolean enabled, Function0 onAction, a1.d_2 modifier, int i) {
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The flags come from the constant 1, not from the second invoke argument.
        int finalChangedBits = A0.N0_2.m(1);
        TaskScreenKt.ActionButton(this.enabled, this.onAction, this.modifier, composer, finalChangedBits);
        return Unit.INSTANCE;
    }
}
