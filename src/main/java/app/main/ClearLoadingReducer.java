/*
 * Reducer that ignores the old state's contents and returns a state with isLoading false; a null
 * input throws NullPointerException through getClass().
 */
package app.main;

import kotlin.jvm.functions.Function1;

public final class ClearLoadingReducer implements Function1<MainActivityUiState, MainActivityUiState> {
    @Override
    public final MainActivityUiState invoke(MainActivityUiState obj) {
        obj.getClass();
        return new MainActivityUiState(false);
    }
}
