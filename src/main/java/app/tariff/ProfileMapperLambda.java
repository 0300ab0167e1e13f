/*
 * State-transform function whose effect depends on kind: kind 0 rewrites a ProfileScreenState, and
 * any other kind rewrites a ButtonState.
 */
package app.tariff;

import app.subscription.ButtonState;
import functions.Function1Callback;

/** @name ProfileMapperLambda */
public final class ProfileMapperLambda implements Function1Callback {
    public final int kind;

    public ProfileMapperLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        ProfileScreenState profileScreenState;
        switch (this.kind) {
            case 0:
                profileScreenState = (ProfileScreenState) arg;
                // Mask 124 sets bits 2 to 6, so only the first two values (true, false) are
                // applied and the rest are kept from the input.
                return ProfileScreenState.copy$default(profileScreenState, true, false, null, null, null, null, 124);
            default:
                // Mask 126 leaves only bit 0 clear, so just the first value becomes false.
                return ButtonState.copy$default((ButtonState) arg, false, null, null, null, null, false, false, 126);
        }
    }
}
