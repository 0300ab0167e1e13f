/*
 * Two static M_2 values, built once at class load by y_2.c from StateProviderFactory(1) and
 * ProviderFactory(0).
 */
package ui.snackbar;

import A0.M_2;
import A0.y_2;

import locals.StateProviderFactory;

public final class ScreenProviders {
    public static final M_2 stateProvider = y_2.c(new StateProviderFactory(1));
    public static final M_2 cacheProvider = y_2.c(new ProviderFactory(0));
}
