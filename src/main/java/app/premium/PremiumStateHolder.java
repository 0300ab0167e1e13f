/*
 * Exposes one shared screen configuration created through ScreenConfigs.create(), and answers
 * getState and getColor by reading its state and color fields.
 */
package app.premium;

import components.SupportState;
import configs.ScreenConfigs;
import state.ScreenConfig;
import state.ScreenStateHolder;

/**
 * Singleton state holder for Premium/Support screen.
 */
public final class PremiumStateHolder implements ScreenStateHolder<SupportState> {
    public static final PremiumStateHolder INSTANCE = new PremiumStateHolder();
    public static final int $stable;

    /**
     * Created along with the singleton, so every caller reads the same config.
     */
    public final ScreenConfig config = ScreenConfigs.create();

    static {
        $stable = 8;
    }

    @Override
    public final k7.N_2 getState() {
        return config.state;
    }

    @Override
    public final long getColor() {
        return config.color;
    }
}
