package app.main;

import U6.a_2;

public final class MissingViewModelProvider implements a_2 {
    @Override
    public final Object invoke() {
        // Reached whenever viewModelProvider is read with no view model bound to it.
        throw new IllegalStateException("No MainActivityViewModel provided");
    }
}
