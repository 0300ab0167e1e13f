/*
 * Draws a box filled with a horizontal three-stop gradient that runs from Color.neutralColor
 * through a faint color and back, using a size value fixed at 1. It then registers a
 * DrawGradientLambda so the call can be repeated.
 */
package app.ui.components;

import java.util.List;

public final class GradientBackgroundKt {
    public static final void drawGradient(androidx.compose.ui.Modifier modifier, app.graphics.Brush brush, float f, runtime.Composer composer, int i) {
        app.graphics.Brush gradient;
        runtime.ComposerImpl composerImpl = composer.startGroup(308437107);
        // OR-ing 432 always sets bits 16 and 128, so (i2 & 147) is 144 plus the low two bits of i.
        // It equals 146 only when those bits are 2: i = 0 gives 144 and the body runs, while i = 2
        // gives 146 and the body may skip.
        int i2 = i | 432;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            long neutralColor = app.graphics.Color.neutralColor;
            long fadedColor = app.graphics.Color.withAlpha(0.2f, app.graphics.ColorKt.Color(4281545523L));
            List list = collections.ListUtils.listOf(new app.graphics.Color[]{new app.graphics.Color(neutralColor), new app.graphics.Color(fadedColor), new app.graphics.Color(neutralColor)});
            // start and end offsets packed as two float bit patterns: (0, 0) and (infinity, 0)
            long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            // Here too x goes in the upper 32 bits and y in the lower. Masking with 0xffffffffL
            // keeps y's sign bits from spilling into x.
            long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | 0xffffffffL & Float.floatToRawIntBits(0.0f);
            gradient = new app.graphics.LinearGradient(list, null, start, end, 0);
            // On this path the brush and f arguments are replaced, and the restart lambda receives
            // the replaced values. On the skip path the caller's values pass through unchanged.
            f = 1;
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.f_2.c(modifier, f), gradient, null, 6);
            layout.BoxLayout.layout(backgroundModifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            gradient = brush;
        }
        runtime.ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DrawGradientLambda(modifier, gradient, f, i);
        }
    }
}
