/*
 * Captures the arguments of one SheetContent.TextDialog call and repeats it with the Composer
 * passed to invoke, returning Unit.
 */
package app.premium.banner;

import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.Unit;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;

/** Recomposition body that calls {@code SheetContent.TextDialog}. */
public final class FooterRow implements Function2 {
    /**
     * Stored mask that invoke ORs with 1 before ChangedFlags.update, so 0 becomes 1 and 6 becomes
     * 7.
     */
    public final int flags;

    /**
     * Handed to TextDialog as its final argument, unchanged.
     */
    public final int extraFlags;

    public final composable.ComposableLambda content;

    public final String label;

    public final String subtitle;

    public final ClickHandler onClick;

    public FooterRow(ClickHandler onClick, String label, String subtitle, composable.ComposableLambda content, int flags, int extraFlags) {

        this.onClick = onClick;
        this.label = label;
        this.subtitle = subtitle;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer $composer = (Composer)composerArg;
        // Argument order matches the constructor except that the composer and updated mask are
        // inserted before extraFlags.
        SheetContent.TextDialog(onClick, label, subtitle, content, (Composer)$composer, ChangedFlags.update(flags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
