/*
 * A raw Function1 that updates a BookScreenState. invoke casts its argument, so any other type
 * throws ClassCastException, and it returns copy$default of that state with userAuth in the
 * seventh argument slot.
 */
package app.booklist;

import kotlin.jvm.functions.Function1;

public final class SetUserAuthUpdater implements Function1 {
    public final boolean userAuth;

    /**
     * AuthStateCollector builds one of these per run and passes it to updateState.
     */
    public SetUserAuthUpdater(boolean userAuth) {
        this.userAuth = userAuth;
    }

    @Override
    public final Object invoke(Object obj) {
        return BookScreenState.copy$default((BookScreenState) obj, null, null, null, false, false, false, userAuth, false, false, false, false, false, 8127);
    }
}
