/*
 * Holds seven click handlers and, when invoked with a composer, renders ProfileScreen with them,
 * so the screen can be drawn again later from the captured callbacks alone.
 */
package app.tariff;

import kotlin.Unit;
import functions.ClickHandler;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.RecomposeFlags;

/** @name ProfileActionsLambda */
public final class ProfileActionsLambda implements Function2 {
    public final ClickHandler onEdit;
    public final ClickHandler onLogout;
    public final ClickHandler onSettings;
    public final ClickHandler onHelp;
    public final ClickHandler onShare;
    public final ClickHandler onRefresh;
    public final ClickHandler onBack;

    /**
     * The trailing changed argument is accepted but not stored; only the handlers are kept.
     */
    public ProfileActionsLambda(ClickHandler onEdit, ClickHandler onLogout, ClickHandler onSettings, ClickHandler onHelp, ClickHandler onShare, ClickHandler onRefresh, ClickHandler onBack, int changed) {
        this.onEdit = onEdit;
        this.onLogout = onLogout;
        this.onSettings = onSettings;
        this.onHelp = onHelp;
        this.onShare = onShare;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Passes a fixed value of 1 rather than the incoming changed argument, so every run uses
        // the same flags whatever the caller passes.
        int changedFlags = RecomposeFlags.updateChanged(1);
        ProfileScreenKt.ProfileScreen(this.onEdit, this.onLogout, this.onSettings, this.onHelp, this.onShare, this.onRefresh, this.onBack, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
