/*
 * Exposes one shared b_2, created at class load around a ChipLambdaContent with a fixed integer
 * key.
 */
package app.ui.components;

import I0.b_2;

public final class ChipLambdas {
    public static final ChipLambdas INSTANCE = new ChipLambdas();
    public static final b_2 contentLambda;

    static {
        contentLambda = new b_2(-167162469, false, new ChipLambdaContent());
    }
}
