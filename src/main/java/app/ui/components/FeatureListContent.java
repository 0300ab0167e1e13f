/*
 * Repeats FeaturesKt.showFeatureItem with a captured image vector and string when invoked with a
 * composer. The second argument must be a non-null Integer, and the flags are always
 * updateChangedFlags(1).
 */
package app.ui.components;

public final class FeatureListContent implements functions.Function2 {
    public final vectorgraphics.ImageVector vector;
    public final String resource;

    public FeatureListContent(vectorgraphics.ImageVector imageVector, String str, int i) {
        this.vector = imageVector;
        this.resource = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = runtime.ComposerKt.updateChangedFlags(1);
        FeaturesKt.showFeatureItem(this.vector, this.resource, composer, changedFlags);
        return app.coroutines.Unit.INSTANCE;
    }
}
