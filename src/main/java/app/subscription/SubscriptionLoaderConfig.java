/*
 * Singleton loader configuration for snackbar messages. One LoaderSettings is created by
 * LoaderSettingsFactory when the class loads, and both getters read its delay and state on every
 * call.
 */
package app.subscription;

import kotlinx.coroutines.flow.StateFlow;
import app.loader.LoaderConfig;
import app.loader.LoaderSettings;
import app.loader.factory.LoaderSettingsFactory;
import app.ui.components.SnackbarMessage;

public final class SubscriptionLoaderConfig implements LoaderConfig<SnackbarMessage> {
    public static final SubscriptionLoaderConfig INSTANCE = new SubscriptionLoaderConfig();
    public final LoaderSettings config = LoaderSettingsFactory.create();

    @Override
    public final long getDelay() {
        return this.config.delay;
    }

    @Override
    public final StateFlow getState() {
        return this.config.state;
    }
}
