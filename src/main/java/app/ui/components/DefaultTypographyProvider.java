/*
 * Zero-argument function that returns P_2.k(TextAreaMode.Default) on each invoke.
 */
package app.ui.components;

import G6.P_2;
import U6.a_2;

public final class DefaultTypographyProvider implements a_2 {
    @Override
    public final Object invoke() {
        return P_2.k(TextAreaMode.Default);
    }
}
