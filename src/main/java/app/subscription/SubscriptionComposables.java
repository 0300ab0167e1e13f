/*
 * Holds five composable lambdas, built once in the static initializer. Each pairs a fixed integer
 * key and a false flag with one content object. Three wrap subscription-local classes, and two
 * reuse tariff-package content classes constructed with argument 1.
 */
package app.subscription;

import app.compose.lambda.ComposableLambdaImpl;
import app.tariff.MessageCardContent;
import app.tariff.TariffButtonContent;

public final class SubscriptionComposables {
    /**
     * INSTANCE is initialized before the static block runs. The lambdas are static, so they exist
     * once per class load rather than once per instance.
     */
    public static final SubscriptionComposables INSTANCE = new SubscriptionComposables();
    public static final ComposableLambdaImpl content1;
    public static final ComposableLambdaImpl content2;
    public static final ComposableLambdaImpl content3;
    public static final ComposableLambdaImpl content4;
    public static final ComposableLambdaImpl content5;

    static {
        InvalidEmailFormatMessage invalidEmailFormatMessage = new InvalidEmailFormatMessage();
        content1 = new ComposableLambdaImpl(1075112481, false, invalidEmailFormatMessage);
        SaveButtonContent saveButtonContent = new SaveButtonContent();
        content2 = new ComposableLambdaImpl(1105777884, false, saveButtonContent);
        content3 = new ComposableLambdaImpl(845985596, false, new MessageCardContent(1));
        NoThanksButtonContent noThanksButtonContent = new NoThanksButtonContent();
        content4 = new ComposableLambdaImpl(1064224496, false, noThanksButtonContent);
        content5 = new ComposableLambdaImpl(870059993, false, new TariffButtonContent(1));
    }
}
