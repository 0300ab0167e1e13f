/*
 * Captures every argument of one SwitchKt.Switch call, including its ToggleColors, corner radius
 * and interaction source, and repeats the call when invoked with a composer. The stored
 * changedBits are combined with bit 1 before updateChangedFlags, so the repeated call keeps the
 * caller's original change bits. The Integer argument must be non-null, but its value is unused.
 */
package app.ui.components;

public final class SwitchLambda implements functions.Function2 {
    public final boolean checked;
    public final functions.Function1Callback onCheckedChange;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final ToggleColors colors;
    public final float cornerRadius;
    public final interaction.InteractionSource interactionSource;
    public final int changedBits;

    /**
     * Arguments are stored in the order SwitchKt.Switch takes them, and invoke passes them
     * straight through in that order.
     */
    public SwitchLambda(boolean z, functions.Function1Callback function1Callback, androidx.compose.ui.Modifier modifier, boolean z2, ToggleColors toggleColors, float f, interaction.InteractionSource interactionSource, int i) {
        this.checked = z;
        this.onCheckedChange = function1Callback;
        this.modifier = modifier;
        this.enabled = z2;
        this.colors = toggleColors;
        this.cornerRadius = f;
        this.interactionSource = interactionSource;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = runtime.ComposerKt.updateChangedFlags(this.changedBits | 1);
        boolean z = this.checked;
        functions.Function1Callback function1Callback = this.onCheckedChange;
        androidx.compose.ui.Modifier modifier = this.modifier;
        boolean z2 = this.enabled;
        ToggleColors toggleColors = this.colors;
        float f = this.cornerRadius;
        interaction.InteractionSource interactionSource = this.interactionSource;
        SwitchKt.Switch(z, function1Callback, modifier, z2, toggleColors, f, interactionSource, composer, changedFlags);
        return app.coroutines.Unit.INSTANCE;
    }
}
