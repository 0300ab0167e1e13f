/*
 * Declares a static composition local for MainActivityViewModel whose default factory throws, so
 * reading it without a provider fails with "No MainActivityViewModel provided".
 */
package app.main;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import ru.lorvolor.gdz_ru.core.MainActivityViewModel;

public final class MainViewModelHolder {
    public static final ProvidableCompositionLocal<MainActivityViewModel> viewModelProvider;

    static {
        MissingViewModelProvider missingViewModelProvider = new MissingViewModelProvider();
        viewModelProvider = CompositionLocalKt.staticCompositionLocalOf(missingViewModelProvider);
    }
}
