package app.main;

import U6.l_2;

public final class ClearLoadingStateReducer implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        ((MainActivityUiState) obj).getClass();
        // The getClass call above throws on null input. The previous state is otherwise ignored.
        return new MainActivityUiState(false);
    }
}
