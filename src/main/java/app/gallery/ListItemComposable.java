/*
 * Recomposition callback for the fullscreen viewer. When invoked with a Composer, it calls
 * ImageViewerKt.showFullscreenViewer again with the captured string, list and action.
 */
package app.gallery;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

public final class ListItemComposable implements Function2 {
    public final Function0 $onAction;
    public final List $visible;
    public final String $visited;

    public ListItemComposable(String str, List list, Function0 onAction, int i) {
        this.$visited = str;
        this.$visible = list;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // No caller flags are kept, so the mask always starts from 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ImageViewerKt.showFullscreenViewer(this.$visited, this.$visible, this.$onAction, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
