/*
 * Keeps one modifier and, when invoked, renders ProfileUserHeader with it. The incoming changed
 * value is ignored except that a null one makes the call fail.
 */
package app.tariff;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.RecomposeFlags;

/** @name ProfileBackgroundLambda */
public final class ProfileBackgroundLambda implements Function2 {
    public final Modifier modifier;

    public ProfileBackgroundLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Always uses 1 as the flags base, taking nothing from the constructor or the caller.
        int changedFlags = RecomposeFlags.updateChanged(1);
        ProfileScreenKt.ProfileUserHeader(this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
