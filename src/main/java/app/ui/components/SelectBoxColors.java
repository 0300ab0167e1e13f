/*
 * Holds nine colors for a select box, background, text and icon for each of the default, selected
 * and disabled states, as packed long color values, with one shared Default preset built in the
 * static initializer. equals, hashCode and toString each cover all nine values in the order the
 * constructor takes them.
 */
package app.ui.components;

import app.graphics.ColorFactory;
import app.graphics.ColorValue;

import app.div.templates.HashAndResetUtil;
import app.div.templates.StringBuilderFactory;

import app.textutil.TextAppender;

import app.camera2.StringBuilderUtils;

public final class SelectBoxColors {
    /**
     * Default uses white for all three backgrounds, so the fill stays the same across default,
     * selected and disabled; only text and icon colors vary.
     */
    public static final SelectBoxColors Default;
    /**
     * Fields are declared alphabetically, unlike the constructor, which takes backgrounds, then
     * text, then icons, each as default, selected, disabled.
     */
    public final long defaultBackgroundColor;
    public final long defaultIconColor;
    public final long defaultTextColor;
    public final long disabledBackgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long selectedBackgroundColor;
    public final long selectedIconColor;
    public final long selectedTextColor;

    static {
        // Several palette lookups below are evaluated without keeping their result.
        long white = ColorValue.WHITE;
        ColorFactory.fromArgb(4293849853L);
        ColorFactory.fromArgb(4289777896L);
        ColorFactory.fromArgb(4292664540L);
        ColorFactory.fromArgb(4279505947L);
        ColorFactory.fromArgb(4293849853L);
        ColorFactory.fromArgb(4289777896L);
        ColorFactory.fromArgb(4292664540L);
        ColorFactory.fromArgb(4279505947L);
        ColorFactory.fromArgb(4293849853L);
        ColorFactory.fromArgb(4289777896L);
        ColorFactory.fromArgb(4292664540L);
        ColorFactory.fromArgb(4279505947L);
        ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        // defaultText and selectedText come from different literals, so selection changes the text
        // color; disabledText uses a third literal.
        long defaultText = ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        long selectedText = ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        long disabledText = ColorFactory.fromArgb(4293849853L);
        ColorFactory.fromArgb(4289777896L);
        ColorFactory.fromArgb(4292664540L);
        ColorFactory.fromArgb(4279505947L);
        // defaultIcon and selectedIcon share one literal, so selecting an item leaves the icon
        // color unchanged; only the disabled icon, built inline in the constructor call, differs.
        long defaultIcon = ColorFactory.fromArgb(4278223088L);
        ColorFactory.fromArgb(4278225151L);
        ColorFactory.fromArgb(4294950978L);
        ColorFactory.fromArgb(4294892544L);
        ColorFactory.fromArgb(4292887106L);
        long selectedIcon = ColorFactory.fromArgb(4278223088L);
        ColorFactory.fromArgb(4278225151L);
        ColorFactory.fromArgb(4294950978L);
        ColorFactory.fromArgb(4294892544L);
        ColorFactory.fromArgb(4292887106L);
        ColorFactory.fromArgb(4280427042L);
        ColorFactory.fromArgb(4287007903L);
        // Argument order must match the constructor: three whites for the backgrounds, then the
        // text triple, then the icon triple.
        Default = new SelectBoxColors(white, white, white, defaultText, selectedText, disabledText, defaultIcon, selectedIcon, ColorFactory.fromArgb(4292664540L));
    }

    /**
     * Each parameter goes to the field of the same name; no value is checked or adjusted.
     */
    public SelectBoxColors(long defaultBackgroundColor, long selectedBackgroundColor, long disabledBackgroundColor, long defaultTextColor, long selectedTextColor, long disabledTextColor, long defaultIconColor, long selectedIconColor, long disabledIconColor) {
        this.defaultBackgroundColor = defaultBackgroundColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.defaultTextColor = defaultTextColor;
        this.selectedTextColor = selectedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.defaultIconColor = defaultIconColor;
        this.selectedIconColor = selectedIconColor;
        this.disabledIconColor = disabledIconColor;
    }

    /**
     * The same instance is equal at once; null and other types fail instanceof. Then the nine
     * colors are compared with ColorValue.areEqual in constructor order, stopping at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            if (!(obj instanceof SelectBoxColors)) {
                z = false;
            } else {
                if (!ColorValue.areEqual(this.defaultBackgroundColor, ((SelectBoxColors) obj).defaultBackgroundColor)) {
                    z = false;
                } else {
                    if (!ColorValue.areEqual(this.selectedBackgroundColor, ((SelectBoxColors) obj).selectedBackgroundColor)) {
                        z = false;
                    } else {
                        if (!ColorValue.areEqual(this.disabledBackgroundColor, ((SelectBoxColors) obj).disabledBackgroundColor)) {
                            z = false;
                        } else {
                            if (!ColorValue.areEqual(this.defaultTextColor, ((SelectBoxColors) obj).defaultTextColor)) {
                                z = false;
                            } else {
                                if (!ColorValue.areEqual(this.selectedTextColor, ((SelectBoxColors) obj).selectedTextColor)) {
                                    z = false;
                                } else {
                                    if (!ColorValue.areEqual(this.disabledTextColor, ((SelectBoxColors) obj).disabledTextColor)) {
                                        z = false;
                                    } else {
                                        if (!ColorValue.areEqual(this.defaultIconColor, ((SelectBoxColors) obj).defaultIconColor)) {
                                            z = false;
                                        } else {
                                            if (!ColorValue.areEqual(this.selectedIconColor, ((SelectBoxColors) obj).selectedIconColor)) {
                                                z = false;
                                            } else {
                                                if (!ColorValue.areEqual(this.disabledIconColor, ((SelectBoxColors) obj).disabledIconColor)) {
                                                    z = false;
                                                } else {
                                                    z = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return z;
    }

    /**
     * Covers the same nine colors equals does. The seed is defaultBackgroundColor's hash times 31,
     * and seven combine calls fold in the next colors with multiplier 31, from
     * selectedBackgroundColor through selectedIconColor.
     */
    @Override
    public final int hashCode() {
        int stable = ColorValue.STABLE;
        int partial = HashAndResetUtil.combine(HashAndResetUtil.combine(HashAndResetUtil.combine(HashAndResetUtil.combine(HashAndResetUtil.combine(HashAndResetUtil.combine(HashAndResetUtil.combine(Long.hashCode(this.defaultBackgroundColor) * 31, 31, this.selectedBackgroundColor), 31, this.disabledBackgroundColor), 31, this.defaultTextColor), 31,
                this.selectedTextColor), 31, this.disabledTextColor), 31, this.defaultIconColor), 31, this.selectedIconColor);
        // disabledIconColor's hash is added last without another multiply; changing the order of
        // these steps changes the hashes produced.
        return Long.hashCode(this.disabledIconColor) + partial;
    }

    /**
     * Produces SelectBoxColors(name=value, ...) with each color rendered by ColorValue.describe.
     * StringBuilderFactory.concat starts the builder with the first two pairs and the third label,
     * three TextAppender.appendAll calls each add two values and the labels that follow them, and
     * StringBuilderUtils.finish receives the last value and the closing parenthesis to produce the
     * string.
     */
    @Override
    public final String toString() {
        String defaultBackground = ColorValue.describe(this.defaultBackgroundColor);
        String selectedBackground = ColorValue.describe(this.selectedBackgroundColor);
        String disabledBackground = ColorValue.describe(this.disabledBackgroundColor);
        String defaultText = ColorValue.describe(this.defaultTextColor);
        String selectedText = ColorValue.describe(this.selectedTextColor);
        String disabledText = ColorValue.describe(this.disabledTextColor);
        String defaultIcon = ColorValue.describe(this.defaultIconColor);
        String selectedIcon = ColorValue.describe(this.selectedIconColor);
        String disabledIcon = ColorValue.describe(this.disabledIconColor);
        StringBuilder sb = StringBuilderFactory.concat("SelectBoxColors(defaultBackgroundColor=", defaultBackground, ", selectedBackgroundColor=", selectedBackground,
                ", disabledBackgroundColor=");
        TextAppender.appendAll(sb, disabledBackground, ", defaultTextColor=", defaultText, ", selectedTextColor=");
        TextAppender.appendAll(sb, selectedText, ", disabledTextColor=", disabledText, ", defaultIconColor=");
        TextAppender.appendAll(sb, defaultIcon, ", selectedIconColor=", selectedIcon, ", disabledIconColor=");
        return StringBuilderUtils.finish(sb, disabledIcon, ")");
    }
}
