/*
 * Captures the arguments of one SheetContent.ModalSheet call, covering modifier, sheet state, back
 * handler, title, content, shape, colors and elevation, and repeats it with the Composer given to
 * invoke.
 */
package app.premium.banner;

import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.Unit;

import app.graphics.Shape;

import layout.ContentPadding;

import material.SheetState;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;

/** Recomposition body that calls {@code SheetContent.ModalSheet}. */
public final class TitleBar implements Function2 {
    /**
     * Mask ORed with 1 before ChangedFlags.update, so 2 becomes 3.
     */
    public final int flagsA;

    public final composable.ComposableLambda content;

    public final String title;

    public final ClickHandler onBack;
    /**
     * A Shape, sent as the sixth argument of ModalSheet.
     */
    public final Shape layout;
    public final androidx.compose.ui.Modifier modifier;
    public final SheetState state;
    /**
     * Second mask, passed to ModalSheet last and without change.
     */
    public final int flagsB;
    public final ContentPadding colors;
    /**
     * Float forwarded right before the composer.
     */
    public final float elevation;

    public TitleBar(androidx.compose.ui.Modifier modifier, SheetState state, ClickHandler onBack, String title, composable.ComposableLambda content,
                    Shape layout, ContentPadding colors, float elevation, int flagsA, int flagsB) {

        this.modifier = modifier;
        this.state = state;
        this.onBack = onBack;
        this.title = title;
        this.content = content;
        this.layout = layout;
        this.colors = colors;
        this.elevation = elevation;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Arguments keep constructor order, except that the composer and updated mask come after
        // elevation and ahead of flagsB.
        SheetContent.ModalSheet((androidx.compose.ui.Modifier)modifier, state, onBack, title, content, layout, (ContentPadding)colors, elevation, composer, ChangedFlags.update(flagsA | 1), flagsB);
        return Unit.INSTANCE;
    }
}
