/*
 * Exposes one shared b_2, created once at class load around an AiIconPainterProvider with a fixed
 * integer key and false.
 */
package app.ui.components;

import I0.b_2;
import app.ui.screen.AiIconPainterProvider;

public final class ContentLambdas {
    public static final ContentLambdas INSTANCE = new ContentLambdas();
    public static final b_2 contentLambda;

    static {
        contentLambda = new b_2(576371381, false, new AiIconPainterProvider());
    }
}
