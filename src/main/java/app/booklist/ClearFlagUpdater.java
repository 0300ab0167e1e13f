/*
 * State updater that returns a copy$default copy of the given BookScreenState using mask 8175, the
 * same mask as EnableFlagUpdater; it differs only by passing false as the fifth value.
 */
package app.booklist;

import kotlin.jvm.functions.Function1;

public final class ClearFlagUpdater implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return BookScreenState.copy$default((BookScreenState) obj, null, null, null, false, false, false, false, false, false, false, false, false, 8175);
    }
}
