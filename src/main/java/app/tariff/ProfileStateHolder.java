/*
 * Single shared snackbar source whose id and state both come from one store created when the class
 * is initialised.
 */
package app.tariff;

import app.ui.components.SnackbarMessage;
import kotlinx.coroutines.flow.StateFlow;
import snackbar.SnackbarSource;
import snackbar.SnackbarStore;
import stores.SnackbarStoreFactory;

/** @name ProfileStateHolder */
public final class ProfileStateHolder implements SnackbarSource<SnackbarMessage> {
    public static final ProfileStateHolder INSTANCE = new ProfileStateHolder();
    /**
     * Created once per holder; both accessors read fields of this same store.
     */
    public final SnackbarStore store = SnackbarStoreFactory.create();

    @Override
    public final long id() {
        return store.id;
    }

    @Override
    public final StateFlow getState() {
        return store.stateFlow;
    }
}
