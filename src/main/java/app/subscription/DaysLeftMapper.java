/*
 * Maps a button state to a copy whose first field is true. Mask 126 keeps every other field as it
 * was.
 */
package app.subscription;

import app.functions.Function1Callback;

public final class DaysLeftMapper implements Function1Callback {
    @Override
    public final Object invoke(Object state) {
        ButtonState buttonState = (ButtonState) state;
        return ButtonState.copy$default(buttonState, true, null, null, null, null, false, false, 126);
    }
}
