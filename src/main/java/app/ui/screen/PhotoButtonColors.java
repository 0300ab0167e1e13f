/*
 * Four packed colour values for a photo button, enabled and disabled background and content, with
 * one DEFAULT built when the class loads. It matches ImageButtonColors in structure: equals
 * compares each field with U0.B_2.c, hashCode mixes them with HashAndResetUtil.mixLongHash, and
 * toString formats each with U0.B_2.i.
 */
package app.ui.screen;

import app.div.templates.HashAndResetUtil;
import app.div.templates.StringBuilderFactory;
import app.ui.textstyle.AppTheme;
import themecolors.ThemeColorOutline;

public final class PhotoButtonColors {

    public static final PhotoButtonColors DEFAULT;

    public final long enabledBackgroundColor;
    public final long disabledBackgroundColor;
    public final long enabledContentColor;
    public final long disabledContentColor;

    // Builds the default colours; the other palette colours are evaluated but not kept
    static {
        // Enabled background and enabled content start from the same palette colour: the
        // background is that colour run through U0.B_2.b with 0.1F, while the content uses the
        // colour unchanged.
        long enabledBackground = U0.B_2.b(0.1F, U0.D_2.c(4278221049L));
        ThemeColorOutline.prepare(AppTheme.INSTANCE, 4280427042L, 4287007903L);
        // The disabled background uses 0.2F with its palette colour, the same as
        // ImageButtonColors.
        long disabledBackground = U0.B_2.b(0.2F, U0.D_2.c(4292664540L));
        long enabledContent = U0.D_2.c(4278221049L);
        U0.D_2.c(4278584838L);
        U0.D_2.c(4283453520L);
        long disabledContent = U0.D_2.c(4288716960L);
        U0.D_2.c(4287007903L);
        DEFAULT = new PhotoButtonColors(enabledBackground, disabledBackground, enabledContent, disabledContent);
    }

    /**
     * Values are stored as given with no checks; any long is accepted.
     */
    public PhotoButtonColors(long enabledBackgroundColor, long disabledBackgroundColor, long enabledContentColor, long disabledContentColor) {
        this.enabledBackgroundColor = enabledBackgroundColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.enabledContentColor = enabledContentColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The binding pattern rejects null and any non-PhotoButtonColors object before fields are
        // compared.
        if (!(other instanceof PhotoButtonColors photoButtonColors)) {
            return false;
        }
        // Comparison stops at the first of the four fields that U0.B_2.c reports as different.
        return U0.B_2.c(this.enabledBackgroundColor, photoButtonColors.enabledBackgroundColor) && U0.B_2.c(this.disabledBackgroundColor, photoButtonColors.disabledBackgroundColor) && U0.B_2.c(this.enabledContentColor, photoButtonColors.enabledContentColor) && U0.B_2.c(this.disabledContentColor, photoButtonColors.disabledContentColor);
    }

    @Override
    public int hashCode() {
        // enabledBackgroundColor seeds the hash times 31, disabledBackgroundColor and
        // enabledContentColor are folded in with 31 by mixLongHash, and disabledContentColor's
        // hash is added last.
        return Long.hashCode(disabledContentColor) + HashAndResetUtil.mixLongHash(HashAndResetUtil.mixLongHash(Long.hashCode(enabledBackgroundColor) * 31, 31, disabledBackgroundColor), 31, enabledContentColor);
    }

    @Override
    public String toString() {
        // builderOf receives the opening text and the first two formatted fields; the last two are
        // appended in field order.
        return StringBuilderFactory.builderOf("PhotoButtonColors(enabledBackgroundColor=", U0.B_2.i(enabledBackgroundColor), ", disabledBackgroundColor=", U0.B_2.i(disabledBackgroundColor), ", enabledContentColor=")
                .append(U0.B_2.i(enabledContentColor))
                .append(", disabledContentColor=")
                .append(U0.B_2.i(disabledContentColor))
                .append(")")
                .toString();
    }
}
