/*
 * Recomposition callback for the image viewer. When invoked with a Composer, it calls
 * ImageViewerKt.showImageViewer again with the captured text, items, visibility, index and action.
 */
package app.gallery;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

public final class ListComposable implements Function2 {
    public final Function0 $onAction;
    public final String $valueText;
    public final List $items;
    public final boolean $visible;
    public final int $$changed;
    public final int $index;

    public ListComposable(String str, List list, boolean z, int i, Function0 onAction, int i2) {
        this.$valueText = str;
        this.$items = list;
        this.$visible = z;
        this.$index = i;
        this.$onAction = onAction;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The caller's changed flags are reused with their lowest bit set and then passed through
        // updateChangedFlags before the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ImageViewerKt.showImageViewer(this.$valueText, this.$items, this.$visible, this.$index, this.$onAction, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
