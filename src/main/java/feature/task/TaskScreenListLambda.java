/*
 * Composable wrapper that, when invoked with a Composer, forwards its stored label, tag list,
 * style, tap handler, shape and elevation to TaskScreenKt.SectionItems.
 */
package feature.task;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskScreenListLambda implements Function2 {

    public final Function1 onTap;
    public final String label;
    public final ArrayList tags;
    public final U0.f0_2 style;
    public final j0.L_2 shape;
    public final float elevation;
    public final int flags;

    /**
     * Same parameter order as TaskScreenItemLambda: elevation and flags first, label and tags
     * last.
     */
    public TaskScreenListLambda(float elevation, int flags, U0.f0_2 style, Function1 onTap, j0.L_2 shape, String label, ArrayList tags) {
        this.onTap = onTap;
        this.label = label;
        this.tags = tags;
        this.style = style;
        this.shape = shape;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // ORs 1 into the stored flags before A0.N0_2.m; for example, flags 4 becomes 5.
        int finalChangedBits = A0.N0_2.m(this.flags | 1);
        TaskScreenKt.SectionItems(this.elevation, finalChangedBits, composer, this.style, this.onTap, this.shape, this.label, this.tags);
        return Unit.INSTANCE;
    }
}
