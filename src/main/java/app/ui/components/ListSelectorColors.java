/*
 * Bundles three packed colors and gives them value semantics; TextFieldLambda hands an instance to
 * SelectableChipKt.SelectableChip. Two instances are equal when each color matches under
 * Color.colorsEqual, and hashCode and toString work from the same three fields. Default is built
 * once, when the class loads.
 */
package app.ui.components;

import app.div.templates.HashAndResetUtil;
import app.div.templates.StringBuilderFactory;

public final class ListSelectorColors {
    public final long onBackgroundColor;
    public final long offBackgroundColor;
    public final long contentColor;
    /**
     * Shared instance: onBackgroundColor comes from a fixed color, offBackgroundColor is
     * Color.neutralColor and contentColor comes from another fixed color. Of the static block's
     * results, only these three reach it.
     */
    public static final ListSelectorColors Default;

    static {
        app.ui.textstyle.AppTheme.INSTANCE.getClass();
        int i = app.graphics.Color.hashSeed;
        long onBackground = app.graphics.ColorKt.Color(4293849853L);
        app.graphics.ColorKt.Color(4289777896L);
        app.graphics.ColorKt.Color(4292664540L);
        app.graphics.ColorKt.Color(4279505947L);
        long offBackground = app.graphics.Color.neutralColor;
        app.graphics.ColorKt.Color(4294440951L);
        app.graphics.Color[] accentColors = new app.graphics.Color[3];
        accentColors[0] = new app.graphics.Color(app.graphics.ColorKt.Color(4281965823L));
        accentColors[1] = new app.graphics.Color(app.graphics.ColorKt.Color(4281045236L));
        accentColors[2] = new app.graphics.Color(app.graphics.ColorKt.Color(4280781548L));
        app.graphics.Brush.Companion.createGradient(8, collections.ListUtils.listOf(accentColors));
        app.graphics.ColorKt.Color(4292078079L);
        long content = app.graphics.ColorKt.Color(4278584838L);
        app.graphics.ColorKt.Color(4283453520L);
        app.graphics.ColorKt.Color(4288716960L);
        app.graphics.ColorKt.Color(4287007903L);
        Default = new ListSelectorColors(onBackground, offBackground, content);
    }

    /**
     * Arguments in order are the on-background, off-background and content colors.
     */
    public ListSelectorColors(long j, long j2, long j3) {
        this.onBackgroundColor = j;
        this.offBackgroundColor = j2;
        this.contentColor = j3;
    }

    /**
     * Compares the fields in the order onBackground, offBackground, content and returns false at
     * the first mismatch. Any object that is not a ListSelectorColors, null included, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListSelectorColors)) {
            return false;
        }
        ListSelectorColors listSelectorColors = (ListSelectorColors) obj;
        if (!app.graphics.Color.colorsEqual(this.onBackgroundColor, listSelectorColors.onBackgroundColor)) {
            return false;
        }
        if (app.graphics.Color.colorsEqual(this.offBackgroundColor, listSelectorColors.offBackgroundColor)) {
            return app.graphics.Color.colorsEqual(this.contentColor, listSelectorColors.contentColor);
        }
        return false;
    }

    /**
     * Takes onBackgroundColor's hash times 31 and folds offBackgroundColor into it through
     * combineLongHash, with 31 as the multiplier argument. It then adds contentColor's hash; int
     * arithmetic wraps on overflow.
     */
    @Override
    public final int hashCode() {
        int i = app.graphics.Color.hashSeed;
        return Long.hashCode(this.contentColor) + HashAndResetUtil.combineLongHash(Long.hashCode(this.onBackgroundColor) * 31, 31, this.offBackgroundColor);
    }

    /**
     * Yields ListSelectorColors(onBackgroundColor=a, offBackgroundColor=b, contentColor=c), with
     * each color formatted by Color.colorToString.
     */
    @Override
    public final String toString() {
        String onBackgroundText = app.graphics.Color.colorToString(this.onBackgroundColor);
        String offBackgroundText = app.graphics.Color.colorToString(this.offBackgroundColor);
        String contentText = app.graphics.Color.colorToString(this.contentColor);
        StringBuilder builder = StringBuilderFactory.concatToBuilder("ListSelectorColors(onBackgroundColor=", onBackgroundText, ", offBackgroundColor=", offBackgroundText, ", contentColor=");
        return app.camera2.StringBuilderUtils.appendAndBuild(builder, contentText, ")");
    }
}
