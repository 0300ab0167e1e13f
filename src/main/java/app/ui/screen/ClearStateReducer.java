/*
 * Returns a copy of the given AiMainScreenState made by copy$default with fixed arguments and mask
 * 511.
 */
package app.ui.screen;

public final class ClearStateReducer implements U6.l_2 {

    @Override
    public final Object invoke(Object obj) {
        return AiMainScreenState.copy$default((AiMainScreenState) obj, null, null, false, null, false, false, false, false, 0, false, 511);
    }
}
