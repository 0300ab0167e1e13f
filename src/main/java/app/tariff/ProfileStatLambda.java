/*
 * Captures a downloaded-books state, a title, a byte size, a weight and two styling values, and
 * redraws ProfileInfoCard with them whenever it is invoked with a composer.
 */
package app.tariff;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.graphics.Shape;
import layout.ContentPadding;
import runtime.Composer;
import runtime.RecomposeFlags;

/** @name ProfileStatLambda */
public final class ProfileStatLambda implements Function2 {
    public final DownloadedBooksState stats;
    public final String title;
    public final long sizeBytes;
    public final float weight;
    public final ContentPadding modifier;
    public final Shape textStyle;

    /**
     * The trailing int is not kept, so it cannot affect redraws.
     */
    public ProfileStatLambda(DownloadedBooksState stats, String title, long sizeBytes, float weight, ContentPadding modifier, Shape textStyle, int changed) {
        this.stats = stats;
        this.title = title;
        this.sizeBytes = sizeBytes;
        this.weight = weight;
        this.modifier = modifier;
        this.textStyle = textStyle;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The constant 1 is always the flags base; the caller's changed argument is only
        // null-checked.
        int changedFlags = RecomposeFlags.updateChanged(1);
        ProfileScreenKt.ProfileInfoCard(this.stats, this.title, this.sizeBytes, this.weight, this.modifier, this.textStyle, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
