/*
 * Draws a two-line premium heading: a caption in the theme's regular typography, then a large
 * title using the theme's base font family at size 40 and line height 48, both in the same text
 * colour.
 */
package app.premium;

import colors.ThemeColors;
import theme.Theme;
import app.ui.textstyle.AppTheme;
import w0.F2_2;

public final class PremiumScreenContent implements U6.p_2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        A0.j_2 composer = (A0.j_2) composerArg;
        int changed = (Integer) changedArg;
        // Skip drawing when nothing changed and the composer can reuse the last result
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            x1.L_2 captionStyle = Theme.current(composer).typography.regular().style();
            ThemeColors.resolve(AppTheme.INSTANCE, 4278584838L, 4283453520L);
            U0.D_2.c(4288716960L);
            U0.D_2.c(4287007903L);
            long textColor = U0.B_2.c;
            F2_2.b("Подключай", null, textColor, 0L, 0L, null, null, 0L, 0, false,
                    0, 0, null, captionStyle, composer, 6, 0, 65530);
            B1.y_2 fontFamily = Theme.current(composer).typography.base.fontFamily;
            B1.F_2 fontWeight = B1.F_2.j;
            long fontSize = L1.r_2.c(40);
            long lineHeight = L1.r_2.c(48);
            long letterSpacing = L1.r_2.c(0);
            // Only the font family follows the theme here; size, weight, line height and spacing
            // are fixed values.
            x1.L_2 titleStyle = new x1.L_2(0L, fontSize, fontWeight, fontFamily, letterSpacing, 0, lineHeight, 16645977);
            U0.D_2.c(4278584838L);
            U0.D_2.c(4283453520L);
            U0.D_2.c(4288716960L);
            U0.D_2.c(4287007903L);
            F2_2.b("ПРЕМИУМ", null, textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 6, 0, 65530);
        } else {
            composer.x();
        }
        return F6.E_2.INSTANCE;
    }
}
