/*
 * Repeats FeaturesKt.showFeatureList with a captured item list and size. The constructor's int is
 * not kept, and the flags passed on are always updateChangedFlags(1).
 */
package app.ui.components;

import java.util.ArrayList;

public final class FeatureItemContent implements functions.Function2 {
    public final ArrayList items;
    public final float size;

    public FeatureItemContent(ArrayList arrayList, float f, int i) {
        this.items = arrayList;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = runtime.ComposerKt.updateChangedFlags(1);
        FeaturesKt.showFeatureList(this.items, this.size, composer, changedFlags);
        return app.coroutines.Unit.INSTANCE;
    }
}
