/*
 * Returns a copy of the given AiMainScreenState with the held items list as the fourth argument,
 * passed to copy$default with mask 1015 instead of 511.
 */
package app.ui.screen;

import java.util.List;

public final class SetItemsReducer implements U6.l_2 {

    public final List items;

    public SetItemsReducer(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        return AiMainScreenState.copy$default((AiMainScreenState) obj, null, null, false, this.items, false, false, false, false, 0, false, 1015);
    }
}
