package app.main;

import A0.y1_2;

public final class MainViewModelHolder {
    public static final y1_2 viewModelProvider;

    static {
        MissingViewModelProvider missingViewModelProvider = new MissingViewModelProvider();
        // Falls back to MissingViewModelProvider, which throws.
        viewModelProvider = new y1_2<>(missingViewModelProvider);
    }
}
