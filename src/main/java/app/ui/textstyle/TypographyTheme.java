/*
 * Holds three fonts and builds the title and body style groups on them. The constructor assigns
 * the fonts first and then passes this theme to both groups, which read the fonts later, when
 * their getters run.
 */
package app.ui.textstyle;

import B1.F_2;
import B1.y_2;

import L1.r_2;

import x1.L_2;

public final class TypographyTheme {
    public final y_2 primaryFont;
    public final y_2 secondaryFont;
    public final y_2 tertiaryFont;

    public final TitleTextStyles titleStyles;
    public final StyleGroups bodyStyles;

    public TypographyTheme(y_2 primaryFont, y_2 secondaryFont, y_2 tertiaryFont) {
        this.primaryFont = primaryFont;
        this.secondaryFont = secondaryFont;
        this.tertiaryFont = tertiaryFont;
        this.titleStyles = new TitleTextStyles(this);
        this.bodyStyles = new StyleGroups(this);
    }

    /**
     * Creates a new caption style on the primary font with F_2.g and the r_2 values 12 and 16.
     */
    public final L_2 getCaptionStyle() {
        return new L_2(0L,
                r_2.c(12),
                F_2.g,
                primaryFont,
                r_2.c(0),
                0,
                r_2.c(16),
                16645977
        );
    }
}
