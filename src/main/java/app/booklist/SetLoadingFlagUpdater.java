/*
 * State updater that copies the given BookScreenState with mask 8159; in binary only bit 5 of that
 * mask is clear, so only the sixth field changes, set to hasTariff.
 */
package app.booklist;

import kotlin.jvm.functions.Function1;

public final class SetLoadingFlagUpdater implements Function1 {
    public final boolean hasTariff;

    public SetLoadingFlagUpdater(boolean hasTariff) {
        this.hasTariff = hasTariff;
    }

    @Override
    public final Object invoke(Object obj) {
        return BookScreenState.copy$default((BookScreenState) obj, null, null, null, false, false, this.hasTariff, false, false, false, false, false, false, 8159);
    }
}
