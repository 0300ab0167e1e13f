/*
 * Bundles a screen state, a click handler and visual parameters, and on invocation draws
 * ProfileActionButton with them through the given composer.
 */
package app.tariff;

import kotlin.Unit;
import functions.ClickHandler;
import kotlin.jvm.functions.Function2;
import app.graphics.Shape;
import layout.ContentPadding;
import runtime.Composer;
import runtime.RecomposeFlags;

/** @name ProfileButtonLambda */
public final class ProfileButtonLambda implements Function2 {
    public final ProfileScreenState state;
    public final ClickHandler onClick;
    public final Shape shape;
    public final float elevation;
    public final ContentPadding modifier;
    /**
     * Flags kept from construction and reused each time the button is drawn.
     */
    public final int flags;

    public ProfileButtonLambda(ProfileScreenState state, ClickHandler onClick, Shape shape, float elevation, ContentPadding modifier, int flags) {
        this.state = state;
        this.onClick = onClick;
        this.shape = shape;
        this.elevation = elevation;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 with an OR is idempotent: flags that are already odd, such as 3, stay 3,
        // while 2 becomes 3.
        int changedFlags = RecomposeFlags.updateChanged(this.flags | 1);
        ProfileScreenKt.ProfileActionButton(this.state, this.onClick, this.shape, this.elevation, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
