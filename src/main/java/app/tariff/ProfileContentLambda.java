/*
 * Captures everything ProfileScaffold needs and re-issues that call when invoked with a composer:
 * a modifier, a state, a selection callback, a list and three click handlers.
 */
package app.tariff;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import functions.ClickHandler;
import functions.Function1Callback;
import kotlin.jvm.functions.Function2;
import java.util.List;
import runtime.Composer;
import runtime.RecomposeFlags;

/** @name ProfileContentLambda */
public final class ProfileContentLambda implements Function2 {
    public final Modifier modifier;
    public final ProfileScreenState state;
    public final Function1Callback onSelect;
    public final List items;
    public final ClickHandler onAction;
    public final ClickHandler onRefresh;
    public final ClickHandler onBack;

    /**
     * The changed parameter is discarded; each invocation builds its flags from a constant
     * instead.
     */
    public ProfileContentLambda(Modifier modifier, ProfileScreenState state, Function1Callback onSelect, List items, ClickHandler onAction, ClickHandler onRefresh, ClickHandler onBack, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.onSelect = onSelect;
        this.items = items;
        this.onAction = onAction;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // 3073 is 2048 + 1024 + 1, so bits 0, 10 and 11 are set in the value given to
        // updateChanged. ProfileSessionLambda passes 3072, the same high bits without bit 0,
        // straight to ProfileScaffold.
        int changedFlags = RecomposeFlags.updateChanged(3073);
        ProfileScreenKt.ProfileScaffold(this.modifier, this.state, this.onSelect, this.items, this.onAction, this.onRefresh, this.onBack, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
