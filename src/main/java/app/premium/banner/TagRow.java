/*
 * Captures a label and click handler and, on invoke, calls SheetContent.DismissableTitle with
 * them, returning Unit.
 */
package app.premium.banner;

import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.Unit;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;

/** Recomposition body that calls {@code SheetContent.DismissableTitle}. */
public final class TagRow implements Function2 {

    public final String label;

    public final ClickHandler onClick;

    public TagRow(int flags, ClickHandler onClick, String label) {
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // DismissableTitle takes its mask and composer first, then onClick and label; the mask
        // passed is always ChangedFlags.update(1).
        SheetContent.DismissableTitle(ChangedFlags.update(1), composer, onClick, label);
        return Unit.INSTANCE;
    }
}
