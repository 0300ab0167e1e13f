/*
 * Holds one composable lambda, created once when the class loads, that wraps a
 * ThumbsUpButtonContent built with argument 1.
 */
package app.premium.banner;

import app.chat.ThumbsUpButtonContent;

/**
 * Composable lambda shared as chip content.
 */
public final class ChipStyles {

    public static final ChipStyles INSTANCE = new ChipStyles();

    public static final composable.ComposableLambda chipStyle =
        new composable.ComposableLambda(-1376774913, false, (app.chat.ThumbsUpButtonContent) new app.chat.ThumbsUpButtonContent(1));
}
