/*
 * Creates three composable lambdas once, at class initialisation, and exposes them as shared
 * static fields so callers reuse the same instances.
 */
package app.tariff;

import composables.ComposableLambdaImpl;

/**
 * @name ProfileComposables
 * @brief Singleton providing cached composable lambdas.
 */
public final class ProfileComposables {
    public static final ProfileComposables INSTANCE = new ProfileComposables();

    public static final ComposableLambdaImpl messageCard;
    public static final ComposableLambdaImpl userAgreement;
    public static final ComposableLambdaImpl tariffButton;

    static {
        // Each wrapper gets its own fixed integer key and the flag false alongside its content
        // object.
        messageCard = new ComposableLambdaImpl(-508782789, false, new MessageCardContent(0));
        userAgreement = new ComposableLambdaImpl(924350388, false, new UserAgreementContent());
        tariffButton = new ComposableLambdaImpl(644004062, false, new TariffButtonContent(0));
    }
}
