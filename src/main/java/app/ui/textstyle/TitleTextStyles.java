/*
 * Builds title text styles on the primary font of the given TypographyTheme, using F_2.i. Each
 * getter creates a new L_2 and reads the font when it is called.
 */
package app.ui.textstyle;

import B1.F_2;

import L1.r_2;

import x1.L_2;

public final class TitleTextStyles {
    public final TypographyTheme theme;

    public TitleTextStyles(TypographyTheme theme) {
        this.theme = theme;
    }

    public final L_2 getLargeStyle() {
        return new L_2(0L,
                r_2.c(24),
                F_2.i,
                theme.primaryFont,
                r_2.c(0),
                0,
                r_2.c(28),
                16645977
        );
    }

    /**
     * Same as the large style except for the r_2 values 20 and 24 in place of 24 and 28.
     */
    public final L_2 getSmallStyle() {
        return new L_2(0L,
                r_2.c(20),
                F_2.i,
                theme.primaryFont,
                r_2.c(0),
                0,
                r_2.c(24),
                16645977
        );
    }
}
