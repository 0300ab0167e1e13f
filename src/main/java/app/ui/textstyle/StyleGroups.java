/*
 * Groups style sets for a TypographyTheme; each getBodyTextStyles call builds a new BodyTextStyles
 * on that theme.
 */
package app.ui.textstyle;

public final class StyleGroups {
    public final TypographyTheme theme;

    public StyleGroups(TypographyTheme theme) {
        this.theme = theme;
    }

    public final BodyTextStyles getBodyTextStyles() {
        return new BodyTextStyles(theme);
    }
}
