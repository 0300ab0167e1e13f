/*
 * Captures the arguments of one TopAppBarKt.SheetTopAppBar call, including a checked state, its
 * change handler, an icon and content, and replays them against the Composer given to invoke.
 */
package app.premium.banner;

import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.Unit;

import layout.ContentPadding;

import functions.ClickHandler;
import functions.ComposableFunction3;
import kotlin.jvm.functions.Function2;

/** Recomposition body that calls {@code TopAppBarKt.SheetTopAppBar}. */
public final class SwitchRow implements Function2 {

    /**
     * Boolean passed as the third argument of SheetTopAppBar, followed directly by
     * onCheckedChange.
     */
    public final boolean checked;

    public final ContentPadding colors;

    public final String label;

    /**
     * ORed with 1 before ChangedFlags.update, so 0 becomes 1 and 1 stays 1.
     */
    public final int flags;

    public final ComposableFunction3 icon;

    /**
     * Last argument of SheetTopAppBar, passed as stored.
     */
    public final int extraFlags;

    public final ClickHandler onCheckedChange;

    public final androidx.compose.ui.Modifier modifier;
    public final composable.ComposableLambda content;

    public SwitchRow(androidx.compose.ui.Modifier modifier, ContentPadding colors, boolean checked, ClickHandler onCheckedChange, String label, ComposableFunction3 icon, composable.ComposableLambda content, int flags, int extraFlags) {

        this.modifier = modifier;
        this.colors = colors;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.label = label;
        this.icon = icon;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Casts the Object composer argument to Composer first; a value of another type makes
        // invoke throw ClassCastException before anything is drawn.
        TopAppBarKt.SheetTopAppBar((androidx.compose.ui.Modifier)modifier, (ContentPadding)colors, checked, onCheckedChange, label, (ComposableFunction3)icon, content, composer, ChangedFlags.update(flags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
