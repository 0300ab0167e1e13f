/*
 * Captures the arguments of one SheetContent.IllustrationDialog call and, each time it is invoked
 * with a Composer, repeats that call with them and returns Unit.
 */
package app.premium.banner;

import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.Unit;

import app.ui.components.Illustration;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;

/** Recomposition body that calls {@code SheetContent.IllustrationDialog}. */
public final class ButtonRow implements Function2 {
    public final String title;

    public final composable.ComposableLambda content;

    public final int flags;

    public final Illustration layout;

    /**
     * Passed to IllustrationDialog as its last argument, without the change applied to flags.
     */
    public final int extraFlags;

    public final ClickHandler onClick;
    public final String subtitle;

    public ButtonRow(ClickHandler onClick, Illustration layout, String title, String subtitle, composable.ComposableLambda content, int flags, int extraFlags) {

        this.onClick = onClick;
        this.layout = layout;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer $composer = (Composer)composerArg;
        // ORs 1 into the stored flags before ChangedFlags.update, so flags of 4 become 5; the
        // composer arrives as an Object and must be a Composer, or the cast throws
        // ClassCastException.
        SheetContent.IllustrationDialog(onClick, layout, title, subtitle, content, $composer, ChangedFlags.update(flags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
