/*
 * Bundles the four packed colors of a switch: track and knob, each for the on and off states.
 * SwitchLambda passes an instance to SwitchKt.Switch. Equality, hashing and the text form all
 * cover the same four fields, compared with Color.colorsEqual and printed with
 * Color.colorToString. Default is created once, when the class loads.
 */
package app.ui.components;

import app.div.templates.HashAndResetUtil;
import app.div.templates.StringBuilderFactory;
import app.div.templates.ThemeColorUtil;

public final class ToggleColors {
    /**
     * onTrackColor comes from ThemeColorUtil.resolveColor given the theme and two fixed colors,
     * and offTrackColor from a fixed color. Both knob colors are Color.neutralColor, so the knob
     * looks the same on and off.
     */
    public static final ToggleColors Default;
    public final long onTrackColor;
    public final long offTrackColor;
    public final long onKnobColor;
    public final long offKnobColor;

    static {
        long onTrack = ThemeColorUtil.resolveColor(app.ui.textstyle.AppTheme.INSTANCE, 4278223088L, 4278225151L);
        app.graphics.ColorKt.Color(4294950978L);
        app.graphics.ColorKt.Color(4294892544L);
        app.graphics.ColorKt.Color(4292887106L);
        int i = app.graphics.Color.hashSeed;
        long offTrack = app.graphics.ColorKt.Color(4293849853L);
        app.graphics.ColorKt.Color(4289777896L);
        app.graphics.ColorKt.Color(4292664540L);
        app.graphics.ColorKt.Color(4279505947L);
        long knob = app.graphics.Color.neutralColor;
        app.graphics.ColorKt.Color(4293849853L);
        app.graphics.ColorKt.Color(4289777896L);
        app.graphics.ColorKt.Color(4292664540L);
        app.graphics.ColorKt.Color(4279505947L);
        app.graphics.ColorKt.Color(4293849853L);
        app.graphics.ColorKt.Color(4289777896L);
        app.graphics.ColorKt.Color(4292664540L);
        app.graphics.ColorKt.Color(4279505947L);
        Default = new ToggleColors(onTrack, offTrack, knob, knob);
    }

    /**
     * Argument order is on track, off track, on knob, off knob.
     */
    public ToggleColors(long j, long j2, long j3, long j4) {
        this.onTrackColor = j;
        this.offTrackColor = j2;
        this.onKnobColor = j3;
        this.offKnobColor = j4;
    }

    /**
     * Checks the four fields in declaration order and stops at the first mismatch. Objects that
     * are not ToggleColors, and null, are never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleColors)) {
            return false;
        }
        ToggleColors toggleColors = (ToggleColors) obj;
        if (!app.graphics.Color.colorsEqual(this.onTrackColor, toggleColors.onTrackColor)) {
            return false;
        }
        if (!app.graphics.Color.colorsEqual(this.offTrackColor, toggleColors.offTrackColor)) {
            return false;
        }
        if (app.graphics.Color.colorsEqual(this.onKnobColor, toggleColors.onKnobColor)) {
            return app.graphics.Color.colorsEqual(this.offKnobColor, toggleColors.offKnobColor);
        }
        return false;
    }

    /**
     * Builds a 31-based chain: onTrack's hash times 31 is folded with offTrack and then onKnob
     * through combineLongHash, each step with 31 as the multiplier argument. offKnob's hash is
     * added last, and overflow wraps.
     */
    @Override
    public final int hashCode() {
        int i = app.graphics.Color.hashSeed;
        return Long.hashCode(this.offKnobColor) + HashAndResetUtil.combineLongHash(HashAndResetUtil.combineLongHash(Long.hashCode(this.onTrackColor) * 31, 31, this.offTrackColor), 31, this.onKnobColor);
    }

    /**
     * Produces ToggleColors(onTrackColor=a, offTrackColor=b, onKnobColor=c, offKnobColor=d).
     * concatToBuilder supplies the first parts and the rest are appended.
     */
    @Override
    public final String toString() {
        String onTrackText = app.graphics.Color.colorToString(this.onTrackColor);
        String offTrackText = app.graphics.Color.colorToString(this.offTrackColor);
        String onKnobText = app.graphics.Color.colorToString(this.onKnobColor);
        String offKnobText = app.graphics.Color.colorToString(this.offKnobColor);
        StringBuilder builder = StringBuilderFactory.concatToBuilder("ToggleColors(onTrackColor=", onTrackText, ", offTrackColor=", offTrackText, ", onKnobColor=");
        builder.append(onKnobText);
        builder.append(", offKnobColor=");
        builder.append(offKnobText);
        builder.append(")");
        return builder.toString();
    }
}
