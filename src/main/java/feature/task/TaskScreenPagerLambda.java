/*
 * Composable wrapper that, when invoked with a Composer, calls TaskScreenKt.TaskScreen with its
 * three Function0 callbacks, the Function3 content and the two stored ints, left and right.
 */
package feature.task;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TaskScreenPagerLambda implements Function2 {

    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function3 content;
    public final int left;
    public final int right;

    public TaskScreenPagerLambda(Function0 first, Function0 second, Function0 third, Function3 content, int left, int right, int i) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Computed from the constant 1 rather than from the second invoke argument or the
        // constructor's trailing int.
        int finalChangedBits = A0.N0_2.m(1);
        TaskScreenKt.TaskScreen(this.first, this.second, this.third, this.content, this.left, this.right, composer, finalChangedBits);
        return Unit.INSTANCE;
    }
}
