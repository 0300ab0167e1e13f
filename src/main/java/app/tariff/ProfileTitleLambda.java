/*
 * Draws one text line padded by a stored ContentPadding and styled from the current theme
 * typography with fixed size values. If the composer's check fails, it skips the group instead.
 */
package app.tariff;

import B1.F_2;
import B1.y_2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.ContentPadding;
import material.Text;
import runtime.Composer;
import text.TextStyle;
import theme.ThemeLocals;
import typography.AppTypography;
import units.ColorUtils;

/** @name ProfileTitleLambda */
public final class ProfileTitleLambda implements Function2 {
    public final ContentPadding modifier;
    public final String text;

    public ProfileTitleLambda(ContentPadding modifier, String text) {
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Proceeds only if the composer's check passes; as in ProfileSessionLambda, the second
        // argument is false when changed & 3 equals 2.
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            y_2 typography = ThemeLocals.current(AppTypography.INSTANCE, composer).typography;
            F_2 fontFamily = F_2.h;
            long zero = 0;
            // Font size and line height come from the values 14 and 18, and letter spacing from 0,
            // each run through ColorUtils.colorOf.
            long fontSize = ColorUtils.colorOf(14);
            long lineHeight = ColorUtils.colorOf(18);
            long letterSpacing = ColorUtils.colorOf(0);
            Modifier companion = Modifier.Companion;
            // The padding wraps Modifier.Companion, so no outer modifier from a caller is applied.
            Text.text(this.text, PaddingKt.padding(companion, this.modifier), zero, zero, zero, null, null, zero, 0, false, 0, 0, null, new TextStyle(zero, fontSize, fontFamily, typography, letterSpacing, 0, lineHeight, 16645977), composer, 0, 0, 65532);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
