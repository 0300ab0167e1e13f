/*
 * Default factory for the view-model composition local; it always throws IllegalStateException, so
 * the local must be provided before use.
 */
package app.main;

import kotlin.jvm.functions.Function0;
import ru.lorvolor.gdz_ru.core.MainActivityViewModel;

public final class MissingViewModelProvider implements Function0<MainActivityViewModel> {
    @Override
    public final MainActivityViewModel invoke() {
        throw new IllegalStateException("No MainActivityViewModel provided");
    }
}
