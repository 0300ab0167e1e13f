/*
 * Stores a text, two styling values and a byte size, then renders ProfileLabel with them each time
 * it is invoked with a composer.
 */
package app.tariff;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.graphics.Shape;
import layout.ContentPadding;
import runtime.Composer;
import runtime.RecomposeFlags;

/** @name ProfileSubtitleLambda */
public final class ProfileSubtitleLambda implements Function2 {
    public final String text;
    public final Shape textStyle;
    public final ContentPadding modifier;
    public final long sizeBytes;

    /**
     * The int parameter is accepted but dropped.
     */
    public ProfileSubtitleLambda(String text, Shape textStyle, ContentPadding modifier, long sizeBytes, int changed) {
        this.text = text;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags start from the constant 1 on every call, independent of the incoming changed
        // value.
        int changedFlags = RecomposeFlags.updateChanged(1);
        ProfileScreenKt.ProfileLabel(this.text, this.textStyle, this.modifier, this.sizeBytes, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
