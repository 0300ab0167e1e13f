/*
 * Holds the six colors a button needs, background and content for each of the default, pressed and
 * disabled states, as packed long color values, and builds six shared presets once in the static
 * initializer. copy derives a variant that always replaces the default content color and,
 * depending on a bit mask, the default background and pressed content. equals, hashCode and
 * toString all cover the same six values, so two instances storing the same colors compare equal
 * and hash alike.
 */
package app.ui.components;

import app.graphics.ColorFactory;
import app.graphics.ColorValue;
import app.graphics.Gradient;

import app.collections.ListUtils;

import app.div.templates.HashAndResetUtil;
import app.div.templates.StringBuilderFactory;

import app.ui.palette.Palette;
import app.ui.themeaccess.ThemeGradients;

import app.textutil.TextAppender;

public final class ButtonColors {
    /**
     * Shared presets created once when the class initializes; instances are immutable, so one
     * preset can be handed to many buttons.
     */
    public static final ButtonColors Danger;
    public static final ButtonColors Ghost;
    public static final ButtonColors Outlined;
    public static final ButtonColors Primary;
    public static final ButtonColors Secondary;
    public static final ButtonColors Tonal;
    /**
     * Each color field holds the long produced by ColorFactory.fromArgb or ColorValue; equals
     * compares them with ColorValue.areEqual and toString renders them with ColorValue.describe.
     */
    public final long defaultBackgroundColor;
    public final long disabledBackgroundColor;
    public final long disabledContentColor;
    public final long pressedBackgroundColor;
    public final long pressedContentColor;
    public final long defaultContentColor;

    static {
        // Many palette lookups below are evaluated without keeping their result.
        ThemeGradients.create(Palette.INSTANCE, 4278223088L, 4278225151L);
        ColorFactory.fromArgb(4294950978L);
        // Only calls whose result is kept in a local feed a preset; the Primary locals fill the
        // constructor slots in the order background default, pressed, disabled, then content
        // default, pressed, disabled.
        long primaryBackground = ColorFactory.fromArgb(4294892544L);
        ColorFactory.fromArgb(4292887106L);
        ColorFactory.fromArgb(4278223088L);
        ColorFactory.fromArgb(4278225151L);
        long primaryPressed = ColorFactory.fromArgb(4294950978L);
        ColorFactory.fromArgb(4294892544L);
        ColorFactory.fromArgb(4292887106L);
        ColorFactory.fromArgb(4280427042L);
        ColorFactory.fromArgb(4287007903L);
        long primaryDisabled = ColorFactory.fromArgb(4292664540L);
        int stable = ColorValue.STABLE;
        long primaryContent = ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        long primaryPressedContent = ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        long primaryDisabledContent = ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        // Primary's default and pressed content come from the same literal, so its content color
        // does not change on press; only the disabled content differs.
        Primary = new ButtonColors(primaryBackground, primaryPressed, primaryDisabled, primaryContent, primaryPressedContent, primaryDisabledContent);
        long secondaryBackground = ColorFactory.fromArgb(4278223088L);
        ColorFactory.fromArgb(4278225151L);
        ColorFactory.fromArgb(4294950978L);
        ColorFactory.fromArgb(4294892544L);
        ColorFactory.fromArgb(4292887106L);
        ColorFactory.fromArgb(4293849853L);
        ColorFactory.fromArgb(4289777896L);
        ColorFactory.fromArgb(4292664540L);
        long secondaryPressed = ColorFactory.fromArgb(4279505947L);
        ColorFactory.fromArgb(4280427042L);
        ColorFactory.fromArgb(4287007903L);
        long secondaryDisabled = ColorFactory.fromArgb(4292664540L);
        ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        // white is read here before Secondary is built and stays in scope for Danger, Tonal and
        // Ghost, which reuse it for content and background slots; declaring it later would leave
        // those constructors without it.
        long white = ColorValue.WHITE;
        ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        long secondaryDisabledContent = ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        // Secondary uses white for both default and pressed content, so only the background
        // changes on press; its disabled content comes from the same literal as Primary's.
        Secondary = new ButtonColors(secondaryBackground, secondaryPressed, secondaryDisabled, white, white, secondaryDisabledContent);
        // transparent fills both the default and the disabled background slot of Outlined, so only
        // the pressed state paints a fill.
        long transparent = ColorValue.TRANSPARENT;
        long outlinedPressed = ColorFactory.fromArgb(4294440951L);
        ColorValue[] gradientStops = new ColorValue[3];
        long gradientStart = ColorFactory.fromArgb(4281965823L);
        gradientStops[0] = new ColorValue(gradientStart);
        long gradientMiddle = ColorFactory.fromArgb(4281045236L);
        gradientStops[1] = new ColorValue(gradientMiddle);
        long gradientEnd = ColorFactory.fromArgb(4280781548L);
        gradientStops[2] = new ColorValue(gradientEnd);
        Gradient.Factory.create(8, ListUtils.listOf(gradientStops));
        ColorFactory.fromArgb(4292078079L);
        long outlinedContent = ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        long outlinedPressedContent = ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        long outlinedDisabledContent = ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        // Outlined's default and pressed content share one literal, the same as Primary's content,
        // and its disabled content uses the literal Primary and Secondary also use.
        Outlined = new ButtonColors(transparent, outlinedPressed, transparent, outlinedContent, outlinedPressedContent, outlinedDisabledContent);
        ColorFactory.fromArgb(4278223088L);
        ColorFactory.fromArgb(4278225151L);
        ColorFactory.fromArgb(4294950978L);
        ColorFactory.fromArgb(4294892544L);
        ColorFactory.fromArgb(4292887106L);
        ColorFactory.fromArgb(4278223088L);
        ColorFactory.fromArgb(4278225151L);
        ColorFactory.fromArgb(4294950978L);
        ColorFactory.fromArgb(4294892544L);
        ColorFactory.fromArgb(4292887106L);
        ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        long dangerBackground = ColorFactory.fromArgb(4292887106L);
        long dangerPressed = ColorFactory.fromArgb(4291570475L);
        ColorFactory.fromArgb(4278223088L);
        ColorFactory.fromArgb(4278225151L);
        ColorFactory.fromArgb(4294950978L);
        ColorFactory.fromArgb(4294892544L);
        // The same literal as dangerBackground passed through ColorValue.withAlpha with 0.5F, so
        // the disabled fill is derived from the default one rather than given its own color.
        long dangerDisabled = ColorValue.withAlpha(0.5F, ColorFactory.fromArgb(4292887106L));
        ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        long dangerPressedContent = ColorValue.withAlpha(0.5F, white);
        ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        // Danger's pressed and disabled content are both withAlpha(0.5F, white), computed twice to
        // equal values, while its default content is plain white.
        Danger = new ButtonColors(dangerBackground, dangerPressed, dangerDisabled, white, dangerPressedContent, ColorValue.withAlpha(0.5F, white));
        ColorFactory.fromArgb(4293849853L);
        ColorFactory.fromArgb(4289777896L);
        ColorFactory.fromArgb(4292664540L);
        ColorFactory.fromArgb(4279505947L);
        long tonalPressed = ColorFactory.fromArgb(4278223088L);
        ColorFactory.fromArgb(4278225151L);
        ColorFactory.fromArgb(4294950978L);
        ColorFactory.fromArgb(4294892544L);
        ColorFactory.fromArgb(4292887106L);
        ColorFactory.fromArgb(4293849853L);
        ColorFactory.fromArgb(4289777896L);
        ColorFactory.fromArgb(4292664540L);
        ColorFactory.fromArgb(4279505947L);
        // tonalDisabled and ghostDisabled are both withAlpha(0.6F, white); the disabled content of
        // Tonal and Ghost also applies 0.6F to one shared literal.
        long tonalDisabled = ColorValue.withAlpha(0.6F, white);
        long tonalContent = ColorFactory.fromArgb(4278223088L);
        ColorFactory.fromArgb(4278225151L);
        ColorFactory.fromArgb(4294950978L);
        ColorFactory.fromArgb(4294892544L);
        ColorFactory.fromArgb(4292887106L);
        ColorFactory.fromArgb(4280427042L);
        ColorFactory.fromArgb(4287007903L);
        ColorFactory.fromArgb(4292664540L);
        ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        long tonalDisabledContentBase = ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        // tonalPressed and tonalContent come from the same literal, so pressing swaps the roles:
        // default is a white background with that color as content, pressed is that color as
        // background with white content.
        Tonal = new ButtonColors(white, tonalPressed, tonalDisabled, tonalContent, white, ColorValue.withAlpha(0.6F, tonalDisabledContentBase));
        ColorFactory.fromArgb(4280427042L);
        ColorFactory.fromArgb(4287007903L);
        // The same literal that ghostPressed uses, passed through withAlpha with 0.2F; pressing
        // shows that color without the alpha call.
        long ghostBackground = ColorValue.withAlpha(0.2F, ColorFactory.fromArgb(4292664540L));
        ColorFactory.fromArgb(4280427042L);
        ColorFactory.fromArgb(4287007903L);
        long ghostPressed = ColorFactory.fromArgb(4292664540L);
        ColorFactory.fromArgb(4293849853L);
        ColorFactory.fromArgb(4289777896L);
        ColorFactory.fromArgb(4292664540L);
        ColorFactory.fromArgb(4279505947L);
        long ghostDisabled = ColorValue.withAlpha(0.6F, white);
        ColorFactory.fromArgb(4280427042L);
        ColorFactory.fromArgb(4287007903L);
        ColorFactory.fromArgb(4292664540L);
        ColorFactory.fromArgb(4280427042L);
        ColorFactory.fromArgb(4287007903L);
        ColorFactory.fromArgb(4292664540L);
        ColorFactory.fromArgb(4278584838L);
        ColorFactory.fromArgb(4283453520L);
        long ghostDisabledContentBase = ColorFactory.fromArgb(4288716960L);
        ColorFactory.fromArgb(4287007903L);
        // Ghost keeps white content in both default and pressed states; only its disabled content
        // is reduced with 0.6F.
        Ghost = new ButtonColors(ghostBackground, ghostPressed, ghostDisabled, white, white, ColorValue.withAlpha(0.6F, ghostDisabledContentBase));
    }

    /**
     * Parameters run background default, pressed, disabled, then content default, pressed,
     * disabled, which differs from the field declaration order; callers must follow this parameter
     * order.
     */
    public ButtonColors(long defaultBackgroundColor, long pressedBackgroundColor, long disabledBackgroundColor, long defaultContentColor, long pressedContentColor, long disabledContentColor) {
        this.defaultBackgroundColor = defaultBackgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.defaultContentColor = defaultContentColor;
        this.pressedContentColor = pressedContentColor;
        this.disabledContentColor = disabledContentColor;
    }

    // Bits 1 and 16 of the mask keep the source's default background and pressed content colors
    public static ButtonColors copy(ButtonColors source, long defaultBackgroundColor, long defaultContentColor, long pressedContentColor, int mask) {
        // defaultContentColor always comes from the argument and the other three slots always from
        // source, whatever the mask. Example: mask 0 takes both masked values from the arguments;
        // mask 17 keeps source's default background and pressed content, so only the default
        // content changes; other bits have no effect.
        long newDefaultBackgroundColor = (mask & 1) != 0 ? source.defaultBackgroundColor : defaultBackgroundColor;
        long newPressedBackgroundColor = source.pressedBackgroundColor;
        long newDisabledBackgroundColor = source.disabledBackgroundColor;
        long newDefaultContentColor = defaultContentColor;
        long newPressedContentColor = (mask & 16) != 0 ? source.pressedContentColor : pressedContentColor;
        long newDisabledContentColor = source.disabledContentColor;
        source.getClass();
        return new ButtonColors(newDefaultBackgroundColor, newPressedBackgroundColor, newDisabledBackgroundColor, newDefaultContentColor, newPressedContentColor, newDisabledContentColor);
    }

    /**
     * Returns true at once for the same instance; null and other types fail the instanceof check.
     * Otherwise the six colors are compared in constructor order with ColorValue.areEqual, and the
     * first mismatch yields false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            if (!(obj instanceof ButtonColors)) {
                z = false;
            } else {
                if (!ColorValue.areEqual(this.defaultBackgroundColor, ((ButtonColors) obj).defaultBackgroundColor)) {
                    z = false;
                } else {
                    if (!ColorValue.areEqual(this.pressedBackgroundColor, ((ButtonColors) obj).pressedBackgroundColor)) {
                        z = false;
                    } else {
                        if (!ColorValue.areEqual(this.disabledBackgroundColor, ((ButtonColors) obj).disabledBackgroundColor)) {
                            z = false;
                        } else {
                            if (!ColorValue.areEqual(this.defaultContentColor, ((ButtonColors) obj).defaultContentColor)) {
                                z = false;
                            } else {
                                if (!ColorValue.areEqual(this.pressedContentColor, ((ButtonColors) obj).pressedContentColor)) {
                                    z = false;
                                } else {
                                    if (!ColorValue.areEqual(this.disabledContentColor, ((ButtonColors) obj).disabledContentColor)) {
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
        return z;
    }

    /**
     * Covers the same six colors equals compares, so instances storing identical long values hash
     * alike.
     */
    @Override
    public final int hashCode() {
        int stable = ColorValue.STABLE;
        // The seed is defaultBackgroundColor's hash times 31; each combine call then takes the
        // running value, the multiplier 31 and the next color, in the order pressed background,
        // disabled background, default content, pressed content.
        int partial = HashAndResetUtil.combine(HashAndResetUtil.combine(HashAndResetUtil.combine(HashAndResetUtil.combine(Long.hashCode(this.defaultBackgroundColor) * 31, 31, this.pressedBackgroundColor), 31, this.disabledBackgroundColor), 31, this.defaultContentColor), 31, this.pressedContentColor);
        // disabledContentColor's hash is added last without another multiply; reordering these
        // steps changes the hashes produced.
        return Long.hashCode(this.disabledContentColor) + partial;
    }

    /**
     * Renders each color through ColorValue.describe and joins them as ButtonColors(name=value,
     * ...) in constructor order, built in three stages: StringBuilderFactory.concat for the first
     * two pairs and the third label, TextAppender.appendAll for the next values and labels, and
     * direct appends for the last two.
     */
    @Override
    public final String toString() {
        String defaultBackground = ColorValue.describe(this.defaultBackgroundColor);
        String pressedBackground = ColorValue.describe(this.pressedBackgroundColor);
        String disabledBackground = ColorValue.describe(this.disabledBackgroundColor);
        String defaultContent = ColorValue.describe(this.defaultContentColor);
        String pressedContent = ColorValue.describe(this.pressedContentColor);
        String disabledContent = ColorValue.describe(this.disabledContentColor);
        StringBuilder sb = StringBuilderFactory.concat("ButtonColors(defaultBackgroundColor=", defaultBackground, ", pressedBackgroundColor=", pressedBackground,
                ", disabledBackgroundColor=");
        TextAppender.appendAll(sb, disabledBackground, ", defaultContentColor=", defaultContent, ", pressedContentColor=");
        return sb.append(pressedContent).append(", disableContentColor=").append(disabledContent).append(")").toString();
    }
}
