/*
 * Immutable set of four packed colors, a background and a content color for each of an on and an
 * off state, with value equality. equals and hashCode cover the same four fields, and toString
 * renders each one through U0.B_2.i. The static initializer builds the shared Default instance
 * once, when the class is first loaded.
 */
package app.ui.components;

import app.div.templates.HashAndResetUtil;
import app.div.templates.TimeAndConfigUtil;
import app.ui.textstyle.AppTheme;

public final class ChipColors {
    public final long onBackgroundColor;
    public final long offBackgroundColor;
    public final long onContentColor;
    public final long offContentColor;

    public ChipColors(long onBackgroundColor, long offBackgroundColor, long onContentColor, long offContentColor) {
        this.onBackgroundColor = onBackgroundColor;
        this.offBackgroundColor = offBackgroundColor;
        this.onContentColor = onContentColor;
        this.offContentColor = offContentColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChipColors)) {
            return false;
        }
        ChipColors chip_colors = (ChipColors) other;
        // Fields are compared through U0.B_2.c rather than ==, in declaration order, and the first
        // mismatch returns false.
        if (!U0.B_2.c(onBackgroundColor, chip_colors.onBackgroundColor)) {
            return false;
        }
        if (!U0.B_2.c(offBackgroundColor, chip_colors.offBackgroundColor)) {
            return false;
        }
        if (!U0.B_2.c(onContentColor, chip_colors.onContentColor)) {
            return false;
        }
        if (!U0.B_2.c(offContentColor, chip_colors.offContentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals uses them. onBackground's hash times 31 is the
        // seed, offBackground and onContent are mixed in through mixHash with 31, and offContent's
        // hash is added last with no further multiply.
        int hash = HashAndResetUtil.mixHash(HashAndResetUtil.mixHash(Long.hashCode(onBackgroundColor) * 31, 31, offBackgroundColor), 31, onContentColor);
        return Long.hashCode(offContentColor) + hash;
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        String str3;
        str = U0.B_2.i(onBackgroundColor);
        str2 = U0.B_2.i(offBackgroundColor);
        str3 = U0.B_2.i(onContentColor);
        return "ChipColors(onBackgroundColor=" + str + ", offBackgroundColor=" + str2 + ", onContentColor=" + str3 + ", offContentColor=" + U0.B_2.i(offContentColor) + ")";
    }

    static {
        // TimeAndConfigUtil.convertTime picks the on background from two candidate colors using
        // AppTheme.INSTANCE.
        long onBackground = TimeAndConfigUtil.convertTime(AppTheme.INSTANCE, 4278223088L, 4278225151L);
        U0.D_2.c(4294950978L);
        U0.D_2.c(4294892544L);
        U0.D_2.c(4292887106L);
        long offBackground = U0.D_2.c(4293849853L);
        U0.D_2.c(4289777896L);
        U0.D_2.c(4292664540L);
        U0.D_2.c(4279505947L);
        U0.D_2.c(4278584838L);
        U0.D_2.c(4283453520L);
        U0.D_2.c(4288716960L);
        U0.D_2.c(4287007903L);
        // The on content color is the U0.B_2.c constant, not a value built through U0.D_2.c like
        // the other three.
        long onContent = U0.B_2.c;
        long offContent = U0.D_2.c(4278584838L);
        U0.D_2.c(4283453520L);
        U0.D_2.c(4288716960L);
        U0.D_2.c(4287007903L);
        Default = new ChipColors(onBackground, offBackground, onContent, offContent);
    }

    public static final ChipColors Default;
}
