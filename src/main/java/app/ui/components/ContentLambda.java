/*
 * Repeats a SectionLayoutKt.Section call with a captured modifier and composable lambda whenever
 * it is invoked with a composer.
 */
package app.ui.components;

public final class ContentLambda implements functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final composable.ComposableLambda alignment;
    public final int changedBits;

    public ContentLambda(androidx.compose.ui.Modifier modifier, composable.ComposableLambda composableLambda, int i) {
        this.modifier = modifier;
        this.alignment = composableLambda;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changedBits are carried over with bit 1 added before updateChangedFlags. The
        // Integer argument only has to be non-null; its value is not read.
        int changedFlags = runtime.ComposerKt.updateChangedFlags(this.changedBits | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        composable.ComposableLambda composableLambda = this.alignment;
        SectionLayoutKt.Section(modifier, composableLambda, composer, changedFlags);
        return app.coroutines.Unit.INSTANCE;
    }
}
