/*
 * Holds the background and border colors of a top app bar as packed longs, with value equality, a
 * matching hash and a readable text form. Default is built from two fixed colors.
 */
package app.ui.components;

import app.div.templates.ToStringFormatter;

public final class TopAppBarColors {
    public static final TopAppBarColors Default = new TopAppBarColors(app.graphics.ColorKt.Color(4292078079L), app.graphics.ColorKt.Color(4289777896L));
    public final long backgroundColor;
    public final long borderColor;

    public TopAppBarColors(long j, long j2) {
        this.backgroundColor = j;
        this.borderColor = j2;
    }

    /**
     * Both colors must match under Color.colorsEqual. Anything that is not a TopAppBarColors, null
     * included, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopAppBarColors)) {
            return false;
        }
        TopAppBarColors topAppBarColors = (TopAppBarColors) obj;
        if (!app.graphics.Color.colorsEqual(this.backgroundColor, topAppBarColors.backgroundColor)) {
            return false;
        }
        if (app.graphics.Color.colorsEqual(this.borderColor, topAppBarColors.borderColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = app.graphics.Color.hashSeed;
        // 31 times the background hash plus the border hash: background hash 1 and border hash 2
        // give 2 + 31 = 33. Int overflow wraps.
        return Long.hashCode(this.borderColor) + (Long.hashCode(this.backgroundColor) * 31);
    }

    /**
     * Yields TopAppBarColors(backgroundColor=a, borderColor=b), with each color formatted by
     * Color.colorToString.
     */
    @Override
    public final String toString() {
        return ToStringFormatter.concatFive("TopAppBarColors(backgroundColor=", app.graphics.Color.colorToString(this.backgroundColor), ", borderColor=", app.graphics.Color.colorToString(this.borderColor), ")");
    }
}
