/*
 * Supplies defaults for a sized, brush-filled box and the composable that draws it. Background
 * takes its width from DefaultWidth and its brush from a gradient over DefaultBrushes when the
 * caller marks them as defaulted in i2. It decides from the change bits in i whether it must run,
 * then lays out a BoxLayout with a modifier built from the width and brush. When the group ends it
 * registers a SpacerComposable holding the final width, brush and both flag words as its restart
 * block.
 */
package app.ui.components;

import java.util.List;

public final class ChipDefaults {
    /**
     * Width used by Background when bit 1 of i2 is set.
     */
    public static final float DefaultWidth = 130;
    /**
     * Two gradient stops, Color.clearColor followed by one theme color. Background uses them when
     * bit 2 of i2 marks the brush as defaulted.
     */
    public static final List<app.graphics.Color> DefaultBrushes;

    static {
        app.graphics.Color[] colors = new app.graphics.Color[2];
        long startColor = app.graphics.Color.clearColor;
        colors[0] = new app.graphics.Color(startColor);
        app.ui.textstyle.AppTheme.INSTANCE.getClass();
        long endColor = app.graphics.ColorKt.Color(4294440951L);
        app.graphics.Color[] accentColors = new app.graphics.Color[3];
        accentColors[0] = new app.graphics.Color(app.graphics.ColorKt.Color(4281965823L));
        accentColors[1] = new app.graphics.Color(app.graphics.ColorKt.Color(4281045236L));
        accentColors[2] = new app.graphics.Color(app.graphics.ColorKt.Color(4280781548L));
        app.graphics.Brush.Companion.createGradient(8, collections.ListUtils.listOf(accentColors));
        app.graphics.ColorKt.Color(4292078079L);
        colors[1] = new app.graphics.Color(endColor);
        DefaultBrushes = collections.ListUtils.listOf(colors);
    }

    public static final void Background(float f, app.graphics.Brush brush, runtime.Composer composer, int i, int i2) {
        int i3;
        int i4;
        // In i2, bit 1 marks f as defaulted and bit 2 marks brush. In i, the masks 6 and 48 mean
        // the caller already reports whether f or brush changed.
        runtime.ComposerImpl composerImpl = composer.startGroup(1894175172);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            if (composerImpl.changed(f)) {
                i4 = 4;
                i3 = i4 | i;
            } else {
                i3 = i | 2;
            }
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= (i2 & 2) == 0 && composerImpl.changed(brush) ? 32 : 16;
        }
        // The body may be skipped only when (i3 & 19) is 18, meaning f is unchanged (2), brush is
        // unchanged (16) and bit 1 is clear. With i = 0, i2 = 0 and nothing changed, i3 = 2 | 16 =
        // 18, so the body can skip. If f changed, i3 = 4 | 16 = 20 and the body runs.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            composerImpl.beginDefaults();
            // Defaults are filled in when bit 1 of i is clear or the composer reports its stored
            // defaults invalid; otherwise the group skips to its end.
            if ((i & 1) == 0 || composerImpl.defaultsInvalid()) {
                if ((i2 & 1) != 0) {
                    f = DefaultWidth;
                }
                if ((i2 & 2) != 0) {
                    brush = app.graphics.Brush.Companion.createGradient(14, DefaultBrushes);
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.f_2.c(androidx.compose.foundation.layout.f_2.a, f), brush, null, 6);
            layout.BoxLayout.layout(backgroundModifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block gets f and brush after defaulting, so a later recomposition repeats
        // the call with the resolved values.
        runtime.ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SpacerComposable(f, brush, i, i2);
        }
    }
}
