/*
 * Holds a state, a list and two click handlers and, on invocation, renders ProfileMenu with them
 * through the supplied composer.
 */
package app.tariff;

import kotlin.Unit;
import functions.ClickHandler;
import kotlin.jvm.functions.Function2;
import java.util.List;
import runtime.Composer;
import runtime.RecomposeFlags;

/** @name ProfileListLambda */
public final class ProfileListLambda implements Function2 {
    public final ProfileScreenState state;
    public final List items;
    public final ClickHandler onClick;
    public final ClickHandler onBack;

    /**
     * The trailing int is discarded.
     */
    public ProfileListLambda(ProfileScreenState state, List items, ClickHandler onClick, ClickHandler onBack, int changed) {
        this.state = state;
        // The list reference is kept as given, with no copy.
        this.items = items;
        this.onClick = onClick;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are always the constant 1 here.
        int changedFlags = RecomposeFlags.updateChanged(1);
        ProfileScreenKt.ProfileMenu(this.state, this.items, this.onClick, this.onBack, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
