/*
 * Exposes two shared b_2 values, built once at class load around a BackArrowButtonContent and a
 * CloseIconButtonContent, each with its own fixed key.
 */
package app.ui.components;

import I0.b_2;

public final class PreviewLambdas {
    public static final PreviewLambdas INSTANCE = new PreviewLambdas();
    public static final b_2 firstLambda;
    public static final b_2 secondLambda;

    static {
        firstLambda = new b_2(570783521, false, new BackArrowButtonContent());
        secondLambda = new b_2(1403021327, false, new CloseIconButtonContent());
    }
}
