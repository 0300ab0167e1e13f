/*
 * Captures the arguments of one PremiumBannerKt.showActionBanner call and, on invoke, repeats it
 * with the given Composer and returns Unit.
 */
package app.premium.banner;

import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.Unit;

import app.graphics.Shape;

import layout.ContentPadding;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;

/** Recomposition body that calls {@code PremiumBannerKt.showActionBanner}. */
public final class SettingsRowContent implements Function2 {
    /**
     * BannerColors value forwarded as the second argument, after the modifier.
     */
    public final BannerColors state;

    /**
     * A Shape, forwarded as the third argument of showActionBanner.
     */
    public final Shape textStyle;

    public final androidx.compose.ui.Modifier modifier;
    public final ContentPadding colors;
    public final float alpha;
    public final String title;

    public final String subtitle;

    /**
     * A ClickHandler, handed on right after title and subtitle.
     */
    public final ClickHandler icon;

    public SettingsRowContent(androidx.compose.ui.Modifier modifier, BannerColors state, Shape textStyle, ContentPadding colors, float alpha,
                              String title, String subtitle, ClickHandler icon, int flags) {

        this.modifier = modifier;
        this.state = state;
        this.textStyle = textStyle;
        this.colors = colors;
        this.alpha = alpha;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer $composer = (Composer)composerArg;
        // Sends a fixed change mask from ChangedFlags.update(7) rather than one built from stored
        // state; the modifier and colors casts repeat the fields' own declared types.
        PremiumBannerKt.showActionBanner((androidx.compose.ui.Modifier)modifier, state, textStyle, (ContentPadding)colors, alpha, title, subtitle,
            icon, $composer, ChangedFlags.update(7));
        return Unit.INSTANCE;
    }
}
