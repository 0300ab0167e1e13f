/*
 * Immutable set of four packed colour values for an image button, background and content, each for
 * enabled and disabled, with a single DEFAULT instance built in the static block. equals compares
 * each colour through U0.B_2.c, hashCode mixes the four values with HashAndResetUtil.mixLongHash,
 * and toString formats each via U0.B_2.i.
 */
package app.ui.screen;

import app.div.templates.HashAndResetUtil;
import app.div.templates.StringBuilderFactory;
import app.ui.textstyle.AppTheme;

public final class ImageButtonColors {

    /**
     * Built once at class load and shared by every caller that uses the defaults.
     */
    public static final ImageButtonColors DEFAULT;

    public final long enabledBackgroundColor;
    public final long disabledBackgroundColor;
    public final long enabledContentColor;
    public final long disabledContentColor;

    // Builds the default colours; the other palette colours are evaluated but not kept
    static {
        // Reading AppTheme.INSTANCE forces AppTheme's class initialization before the palette
        // values are built.
        AppTheme.INSTANCE.getClass();
        int unspecified = U0.B_2.i;
        long enabledBackground = U0.D_2.c(4293849853L);
        U0.D_2.c(4289777896L);
        U0.D_2.c(4292664540L);
        U0.D_2.c(4279505947L);
        U0.D_2.c(4280427042L);
        U0.D_2.c(4287007903L);
        // The disabled background is not a raw constant: U0.B_2.b combines 0.2F with the palette
        // colour, the same recipe PhotoButtonColors uses.
        long disabledBackground = U0.B_2.b(0.2F, U0.D_2.c(4292664540L));
        U0.D_2.c(4278223088L);
        long enabledContent = U0.D_2.c(4278225151L);
        U0.D_2.c(4294950978L);
        U0.D_2.c(4294892544L);
        U0.D_2.c(4292887106L);
        U0.D_2.c(4278584838L);
        U0.D_2.c(4283453520L);
        long disabledContent = U0.D_2.c(4288716960L);
        U0.D_2.c(4287007903L);
        DEFAULT = new ImageButtonColors(enabledBackground, disabledBackground, enabledContent, disabledContent);
    }

    /**
     * Values are stored as given with no checks; any long is accepted.
     */
    public ImageButtonColors(long enabledBackgroundColor, long disabledBackgroundColor, long enabledContentColor, long disabledContentColor) {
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
        // The pattern match rejects null and any other class (no subclass can exist, as the class
        // is final) and binds colors for the field comparisons.
        if (!(other instanceof ImageButtonColors colors)) {
            return false;
        }
        // All four fields must match under U0.B_2.c; the check stops at the first mismatch.
        return U0.B_2.c(this.enabledBackgroundColor, colors.enabledBackgroundColor) && U0.B_2.c(this.disabledBackgroundColor, colors.disabledBackgroundColor) && U0.B_2.c(this.enabledContentColor, colors.enabledContentColor) && U0.B_2.c(this.disabledContentColor, colors.disabledContentColor);
    }

    @Override
    public int hashCode() {
        // Seeds with enabledBackgroundColor's hash times 31, folds in disabledBackgroundColor and
        // then enabledContentColor through mixLongHash with 31, and finally adds
        // disabledContentColor's hash unmultiplied, so field order matters.
        return Long.hashCode(disabledContentColor) + HashAndResetUtil.mixLongHash(HashAndResetUtil.mixLongHash(Long.hashCode(enabledBackgroundColor) * 31, 31, disabledBackgroundColor), 31, enabledContentColor);
    }

    @Override
    public String toString() {
        // builderOf receives the opening text and the first two formatted fields; the last two
        // fields and the closing parenthesis are appended in order.
        return StringBuilderFactory.builderOf("ImageButtonColors(enabledBackgroundColor=", U0.B_2.i(enabledBackgroundColor), ", disabledBackgroundColor=", U0.B_2.i(disabledBackgroundColor), ", enabledContentColor=")
                .append(U0.B_2.i(enabledContentColor))
                .append(", disabledContentColor=")
                .append(U0.B_2.i(disabledContentColor))
                .append(")")
                .toString();
    }
}
