/*
 * Captures the arguments of one SheetContent.SurfaceContainer call and replays them against the
 * Composer it is invoked with, returning Unit.
 */
package app.premium.banner;

import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.Unit;

import layout.ContentPadding;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;

/** Recomposition body that calls {@code SheetContent.SurfaceContainer}. */
public final class ChipRow implements Function2 {

    public final String label;

    /**
     * Forwarded as the second argument of SurfaceContainer, right after label.
     */
    public final ClickHandler onClick;
    public final composable.ComposableLambda content;
    public final ContentPadding colors;
    public final float alpha;

    public ChipRow(String label, ClickHandler onClick, ContentPadding colors, float alpha, composable.ComposableLambda content, int flags) {

        this.label = label;
        this.onClick = onClick;
        this.colors = colors;
        this.alpha = alpha;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer $composer = (Composer)composerArg;
        // Passes label, onClick, colors, alpha and content in that order, followed by the composer
        // and a change mask from ChangedFlags.update(1).
        SheetContent.SurfaceContainer(label, onClick, (ContentPadding)colors, alpha, content, (Composer)$composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
