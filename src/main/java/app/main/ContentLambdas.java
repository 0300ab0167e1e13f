/*
 * Builds three composable holders once, at class load, and they nest: navHostContent runs
 * KoinContent, which renders koinContent (PlaceholderContent), which renders rootContent
 * (GdzAppContent), the app's navigation root.
 */
package app.main;

import I0.b_2;

public final class ContentLambdas {
    public static final ContentLambdas INSTANCE = new ContentLambdas();

    public static final b_2 rootContent;
    public static final b_2 koinContent;
    public static final b_2 navHostContent;

    static {
        GdzAppContent gdzAppContent = new GdzAppContent();
        rootContent = new b_2(652956353, false, gdzAppContent);
        PlaceholderContent placeholderContent = new PlaceholderContent();
        koinContent = new b_2(-950625286, false, placeholderContent);
        KoinContent koinWrapper = new KoinContent();
        navHostContent = new b_2(2062765472, false, koinWrapper);
    }
}
