/*
 * Immutable set of seven packed colors for a text area: the container, the placeholder in enabled
 * and disabled form, the typed text, and the stroke in default, active and disabled form.
 * Instances compare by value, and withActiveStrokeColor derives a copy that differs in one field.
 * The static initializer builds the shared Default once, at class load.
 */
package app.ui.components;

import app.div.templates.HashAndResetUtil;

public final class TextAreaColors {
    public final long containerColor;
    public final long placeholderTextColor;
    public final long disablePlaceholderTextColor;
    public final long typingTextColor;
    public final long defaultStrokeColor;
    public final long activeStrokeColor;
    public final long disableStrokeColor;

    public TextAreaColors(long containerColor, long placeholderTextColor, long disablePlaceholderTextColor, long typingTextColor, long defaultStrokeColor, long activeStrokeColor, long disableStrokeColor) {
        this.containerColor = containerColor;
        this.placeholderTextColor = placeholderTextColor;
        this.disablePlaceholderTextColor = disablePlaceholderTextColor;
        this.typingTextColor = typingTextColor;
        this.defaultStrokeColor = defaultStrokeColor;
        this.activeStrokeColor = activeStrokeColor;
        this.disableStrokeColor = disableStrokeColor;
    }

    /**
     * Returns a new instance with every field copied from defaultColors except the active stroke,
     * leaving defaultColors as it was; a null defaultColors throws NullPointerException on the
     * first field read. Passing Default with a color that U0.B_2.c judges equal to Default's
     * active stroke gives an instance equal to Default.
     */
    public static TextAreaColors withActiveStrokeColor(TextAreaColors defaultColors, long activeStrokeColor) {
        return new TextAreaColors(defaultColors.containerColor, defaultColors.placeholderTextColor, defaultColors.disablePlaceholderTextColor, defaultColors.typingTextColor, defaultColors.defaultStrokeColor, activeStrokeColor, defaultColors.disableStrokeColor);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextAreaColors)) {
            return false;
        }
        TextAreaColors text_area_colors = (TextAreaColors) other;
        // All seven fields are compared through U0.B_2.c in declaration order, and the first
        // mismatch returns false.
        if (!U0.B_2.c(containerColor, text_area_colors.containerColor)) {
            return false;
        }
        if (!U0.B_2.c(placeholderTextColor, text_area_colors.placeholderTextColor)) {
            return false;
        }
        if (!U0.B_2.c(disablePlaceholderTextColor, text_area_colors.disablePlaceholderTextColor)) {
            return false;
        }
        if (!U0.B_2.c(typingTextColor, text_area_colors.typingTextColor)) {
            return false;
        }
        if (!U0.B_2.c(defaultStrokeColor, text_area_colors.defaultStrokeColor)) {
            return false;
        }
        if (!U0.B_2.c(activeStrokeColor, text_area_colors.activeStrokeColor)) {
            return false;
        }
        if (!U0.B_2.c(disableStrokeColor, text_area_colors.disableStrokeColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nests mixHash six deep. containerColor's hash times 31 is the seed, each following field
        // up to activeStrokeColor is mixed in with 31, and disableStrokeColor's hash is added last
        // without a multiply. Any new field must join both this chain and equals.
        int hash = HashAndResetUtil.mixHash(HashAndResetUtil.mixHash(HashAndResetUtil.mixHash(HashAndResetUtil.mixHash(HashAndResetUtil.mixHash(Long.hashCode(containerColor) * 31, 31, placeholderTextColor), 31, disablePlaceholderTextColor), 31, typingTextColor), 31, defaultStrokeColor), 31, activeStrokeColor);
        return Long.hashCode(disableStrokeColor) + hash;
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        // Every color is rendered through U0.B_2.i, in the same order as the constructor
        // parameters.
        str = U0.B_2.i(containerColor);
        str2 = U0.B_2.i(placeholderTextColor);
        str3 = U0.B_2.i(disablePlaceholderTextColor);
        str4 = U0.B_2.i(typingTextColor);
        str5 = U0.B_2.i(defaultStrokeColor);
        str6 = U0.B_2.i(activeStrokeColor);
        str7 = U0.B_2.i(disableStrokeColor);
        return "TextAreaColors(containerColor=" + str + ", placeholderTextColor=" + str2 + ", disablePlaceholderTextColor=" + str3 + ", typingTextColor=" + str4 + ", defaultStrokeColor=" + str5 + ", activeStrokeColor=" + str6 + ", disableStrokeColor=" + str7 + ")";
    }

    static {
        // The container color is the U0.B_2.c constant; the other six come from U0.D_2.c.
        long container = U0.B_2.c;
        U0.D_2.c(4294440951L);
        U0.B_2[] gradientColors = new U0.B_2[3];
        gradientColors[0] = new U0.B_2(U0.D_2.c(4281965823L));
        gradientColors[1] = new U0.B_2(U0.D_2.c(4281045236L));
        gradientColors[2] = new U0.B_2(U0.D_2.c(4280781548L));
        U0.u_2.a_2.b(8, G6.r_2.h(gradientColors));
        U0.D_2.c(4292078079L);
        U0.D_2.c(4278584838L);
        U0.D_2.c(4283453520L);
        long placeholderText = U0.D_2.c(4288716960L);
        U0.D_2.c(4287007903L);
        U0.D_2.c(4278584838L);
        U0.D_2.c(4283453520L);
        U0.D_2.c(4288716960L);
        long disablePlaceholderText = U0.D_2.c(4287007903L);
        // The typed text color uses the same U0.D_2.c argument as ChipColors' off content and
        // TaskColors' content.
        long typingText = U0.D_2.c(4278584838L);
        U0.D_2.c(4283453520L);
        U0.D_2.c(4288716960L);
        U0.D_2.c(4287007903L);
        U0.D_2.c(4293849853L);
        long defaultStroke = U0.D_2.c(4289777896L);
        U0.D_2.c(4292664540L);
        U0.D_2.c(4279505947L);
        // The active stroke shares its U0.D_2.c argument with the first candidate ChipColors
        // passes to convertTime, but no choice by theme is made here.
        long activeStroke = U0.D_2.c(4278223088L);
        U0.D_2.c(4278225151L);
        U0.D_2.c(4294950978L);
        U0.D_2.c(4294892544L);
        U0.D_2.c(4292887106L);
        U0.D_2.c(4280427042L);
        U0.D_2.c(4287007903L);
        // The disabled stroke is built inline as the last constructor argument rather than through
        // a local.
        Default = new TextAreaColors(container, placeholderText, disablePlaceholderText, typingText, defaultStroke, activeStroke, U0.D_2.c(4292664540L));
    }

    public static final TextAreaColors Default;
}
