/*
 * Stores a list plus sizing and styling values, and replays ProfileMenuList with them when called
 * with a composer.
 */
package app.tariff;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.graphics.Shape;
import java.util.List;
import layout.ContentPadding;
import runtime.Composer;
import runtime.RecomposeFlags;

/** @name ProfileBadgeLambda */
public final class ProfileBadgeLambda implements Function2 {
    public final List items;
    public final float size;
    public final ContentPadding textStyle;
    public final Shape modifier;
    /**
     * Creator-supplied flags, kept and reused on every invocation.
     */
    public final int flags;

    public ProfileBadgeLambda(List items, float size, ContentPadding textStyle, Shape modifier, int flags) {
        // Stores the caller's list reference without copying it.
        this.items = items;
        this.size = size;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on, so stored flags of 6 become 7 before updateChanged.
        int changedFlags = RecomposeFlags.updateChanged(this.flags | 1);
        ProfileScreenKt.ProfileMenuList(this.items, this.size, this.textStyle, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
