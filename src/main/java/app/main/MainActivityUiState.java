/*
 * Immutable UI state that holds only a loading flag; the no-argument constructor starts in the
 * loading state (true), and the reducers replace it with false.
 */
package app.main;

public final class MainActivityUiState {
    public final boolean isLoading;

    public MainActivityUiState() {
        this(true);
    }

    public MainActivityUiState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Equal when it is the same reference or another MainActivityUiState with the same flag;
     * hashCode uses Boolean.hashCode, so equal states hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MainActivityUiState) {
                MainActivityUiState that = (MainActivityUiState) obj;
                if (isLoading == that.isLoading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @Override
    public final String toString() {
        return "MainActivityUiState(isLoading=" + isLoading + ")";
    }
}
