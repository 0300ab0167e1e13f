/*
 * Callback that renders markdown through MarkdownWebViewKt.RenderMarkdown. On each call it passes
 * N0_2.m(49) as the flags, then the Composer, the back-navigation callback and the stored title
 * string, in that order.
 */
package app.chat;

import A0.Composer;
import A0.N0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledBackLambda implements Function2 {
    public final Function0 $onNavigateBack;
    public final String $title;

    public TitledBackLambda(int i, Function0 onNavigateBack, String title) {
        this.$onNavigateBack = onNavigateBack;
        this.$title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MarkdownWebViewKt.RenderMarkdown(N0_2.m(49), composer, this.$onNavigateBack, this.$title);
        return Unit.INSTANCE;
    }
}
