/*
 * Wraps a ProfileBody call with its state, a one-argument callback and a click handler, and runs
 * it against whatever composer it is invoked with.
 */
package app.tariff;

import kotlin.Unit;
import functions.ClickHandler;
import functions.Function1Callback;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.RecomposeFlags;

/** @name ProfileDialogLambda */
public final class ProfileDialogLambda implements Function2 {
    public final ProfileScreenState state;
    public final Function1Callback onDismiss;
    public final ClickHandler onConfirm;

    /**
     * Only the first three arguments are stored; the int is dropped.
     */
    public ProfileDialogLambda(ProfileScreenState state, Function1Callback onDismiss, ClickHandler onConfirm, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Uses the constant 1 for flags on every run.
        int changedFlags = RecomposeFlags.updateChanged(1);
        ProfileScreenKt.ProfileBody(this.state, this.onDismiss, this.onConfirm, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
