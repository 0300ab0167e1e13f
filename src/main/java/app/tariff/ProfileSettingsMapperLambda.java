/*
 * Maps a ProfileScreenState to a copy whose tariff slot holds the captured Tariff.
 */
package app.tariff;

import app.tariff.Tariff;
import functions.Function1Callback;

/** @name ProfileSettingsMapperLambda */
public final class ProfileSettingsMapperLambda implements Function1Callback {
    public final Tariff settings;

    public ProfileSettingsMapperLambda(Tariff settings) {
        this.settings = settings;
    }

    @Override
    public Object invoke(Object arg) {
        // Mask 111 is binary 1101111, so only bit 4 is clear and only the fifth value, the tariff,
        // replaces the input's.
        return ProfileScreenState.copy$default((ProfileScreenState) arg, false, false, null, null, this.settings, null, null, 111);
    }
}
