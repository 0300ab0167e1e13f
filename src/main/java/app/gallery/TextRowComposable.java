/*
 * Recomposition callback that, given a Composer, calls ImageViewerKt.showImageViewerAtIndex again
 * with the captured placeholder, list, index and action.
 */
package app.gallery;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

public final class TextRowComposable implements Function2 {
    public final Function0 $onAction;
    public final int $$changed;
    public final ArrayList $Array;
    public final int $index;
    public final String $placeholder;

    public TextRowComposable(String str, ArrayList arrayList, int i, Function0 onAction, int i2) {
        this.$placeholder = str;
        this.$Array = arrayList;
        this.$index = i;
        this.$onAction = onAction;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The caller's flags are reused with the lowest bit set before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ImageViewerKt.showImageViewerAtIndex(this.$placeholder, this.$Array, this.$index, this.$onAction, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
