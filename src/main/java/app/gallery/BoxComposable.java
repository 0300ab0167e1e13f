/*
 * Recomposition callback that redraws the image preview. When the runtime invokes it with a
 * Composer, it calls ImageViewerKt.showImagePreview again with the state, visibility, enabled flag
 * and action captured at construction.
 */
package app.gallery;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

public final class BoxComposable implements Function2 {
    public final Function0 $onAction;
    public final Object $state;
    public final boolean $visible;
    public final boolean $enabled;

    public BoxComposable(Object obj, boolean visible, boolean enabled, Function0 onAction, int i) {
        this.$state = obj;
        this.$visible = visible;
        this.$enabled = enabled;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Unlike ListComposable, no caller flags are kept, so the mask passed on always comes from
        // updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ImageViewerKt.showImagePreview(this.$state, this.$visible, this.$enabled, this.$onAction, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
