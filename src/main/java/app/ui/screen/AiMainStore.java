/*
 * Exposes one shared SupportStore, created once by SupportStores.create, through the singleton
 * INSTANCE; getId and getState read the store's id and state fields, and dispatch forwards each
 * event to store.send.
 */
package app.ui.screen;

import app.ui.components.SnackbarMessage;
import stores.SupportStores;
import support.SupportEvent;
import support.SupportHost;
import support.SupportStore;

public final class AiMainStore implements SupportHost<SnackbarMessage> {

    public static final AiMainStore INSTANCE = new AiMainStore();
    public final SupportStore store = SupportStores.create();

    @Override
    public final long getId() {
        return store.id;
    }

    public final void dispatch(SupportEvent supportEvent) {
        store.send(supportEvent);
    }

    @Override
    public final k7.N_2 getState() {
        return store.state;
    }
}
