/*
 * Composable wrapper that, when invoked with a Composer, forwards its stored title, item list,
 * style, click handler, shape and elevation to TaskScreenKt.SectionBlock.
 */
package feature.task;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskScreenItemLambda implements Function2 {

    public final String title;
    public final ArrayList items;
    public final U0.f0_2 style;
    public final Function1 onClick;
    public final j0.L_2 shape;
    public final float elevation;
    public final int flags;

    /**
     * Argument order differs from field order: elevation and flags come first, title and items
     * last.
     */
    public TaskScreenItemLambda(float elevation, int flags, U0.f0_2 style, Function1 onClick, j0.L_2 shape, String title, ArrayList items) {
        this.title = title;
        this.items = items;
        this.style = style;
        this.onClick = onClick;
        this.shape = shape;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // ORs 1 into the stored flags before A0.N0_2.m; for example, flags 6 becomes 7 and flags 7
        // stays 7.
        int finalChangedBits = A0.N0_2.m(this.flags | 1);
        TaskScreenKt.SectionBlock(this.elevation, finalChangedBits, composer, this.style, this.onClick, this.shape, this.title, this.items);
        return Unit.INSTANCE;
    }
}
