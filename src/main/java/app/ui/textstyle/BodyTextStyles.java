/*
 * Builds body text styles on the secondary font of the given TypographyTheme. Each getter creates
 * a new L_2 and reads the font from the theme when it is called.
 */
package app.ui.textstyle;

import B1.F_2;

import L1.r_2;

import x1.L_2;

public final class BodyTextStyles {
    public final TypographyTheme theme;

    public BodyTextStyles(TypographyTheme theme) {
        this.theme = theme;
    }

    public final L_2 getRegularStyle() {
        return new L_2(0L,
                r_2.c(26),
                F_2.j,
                theme.secondaryFont,
                r_2.c(0),
                0,
                r_2.c(32),
                16645977
        );
    }

    /**
     * Same as the regular style except for the r_2 values 16 and 16 in place of 26 and 32.
     */
    public final L_2 getCompactStyle() {
        return new L_2(0L,
                r_2.c(16),
                F_2.j,
                theme.secondaryFont,
                r_2.c(0),
                0,
                r_2.c(16),
                16645977
        );
    }
}
