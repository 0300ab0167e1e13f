/*
 * Holds four composable lambdas created once when the class loads, each with its own fixed key and
 * a false flag, wrapping content objects for shared use as slot content.
 */
package app.premium.banner;

import app.chat.ThanksForReviewContent;

import auth.module.ServiceDefinition;

/**
 * Composable lambdas shared as slot content.
 */
public final class ComposableStyles {

    public static final ComposableStyles INSTANCE = new ComposableStyles();

    public static final composable.ComposableLambda headerStyle =
        new composable.ComposableLambda(-427025433, false, (auth.module.ServiceDefinition) new auth.module.ServiceDefinition(1));


    /**
     * Wraps ToolbarContent, which draws the close icon with a tint computed by Color2.color.
     */
    public static final composable.ComposableLambda bodyStyle =
        new composable.ComposableLambda(-1787589802, false, (app.premium.banner.ToolbarContent) new ToolbarContent());

    public static final composable.ComposableLambda footerStyle =
        new composable.ComposableLambda(-1596569461, false, (app.chat.ThanksForReviewContent) new ThanksForReviewContent(1));

    /**
     * Wraps EmptyStateContent, which draws the close icon with tint 0L.
     */
    public static final composable.ComposableLambda captionStyle =
        new composable.ComposableLambda(-1625775747, false, (app.premium.banner.EmptyStateContent) new app.premium.banner.EmptyStateContent());
}
