/*
 * Exposes one shared b_2, created at class load from an IconPreviewLambda, a fixed integer key and
 * false.
 */
package app.ui.components;

import I0.b_2;

public final class ButtonPreviewLambdas {
    public static final ButtonPreviewLambdas INSTANCE = new ButtonPreviewLambdas();
    public static final b_2 contentLambda;

    static {
        contentLambda = new b_2(1790771796, false, new IconPreviewLambda());
    }
}
