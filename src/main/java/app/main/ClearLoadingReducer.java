package app.main;

import U6.l_2;

public final class ClearLoadingReducer implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        ((MainActivityUiState) obj).getClass();
        // The getClass call above throws on null input. The result never depends on the previous
        // state.
        return new MainActivityUiState(false);
    }
}
