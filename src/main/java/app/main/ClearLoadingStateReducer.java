/*
 * Reducer that drops the loading flag: any non-null state maps to a new state with isLoading
 * false, and null throws NullPointerException.
 */
package app.main;

import kotlin.jvm.functions.Function1;

public final class ClearLoadingStateReducer implements Function1<MainActivityUiState, MainActivityUiState> {
    @Override
    public final MainActivityUiState invoke(MainActivityUiState obj) {
        obj.getClass();
        return new MainActivityUiState(false);
    }
}
