/*
 * Rebuilds the subscription button state for a tariff. It counts the whole days left until the
 * repository's current tariff ends and picks the matching Russian plural word. It then copies the
 * state with the given tariff, that day text, the subscription cost and the tariff's auto-renew
 * flag.
 */
package app.subscription;

import app.functions.Function1Callback;
import app.tariff.Tariff;
import app.time.ClockProvider;
import app.time.TimeProvider;
import java.util.concurrent.TimeUnit;

public final class DaysLeftTextMapper implements Function1Callback {
    public final Tariff tariff;
    public final SubscriptionViewModel viewModel;

    public DaysLeftTextMapper(Tariff tariff, SubscriptionViewModel subscriptionViewModel) {
        this.tariff = tariff;
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object invoke(Object state) {
        String formatTrialDays;
        ButtonState buttonState = (ButtonState) state;
        // The day count comes from the tariff held in the repository, not from the constructor's
        // tariff. If the repository holds no tariff, the getClass call below throws
        // NullPointerException.
        Tariff value = (Tariff) this.viewModel.userRepository.getTariffState().tariff.getValue();
        value.getClass();
        TimeProvider.Default.INSTANCE.getClass();
        long currentTimeMillis = ClockProvider.instance.getClock().currentTimeMillis();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // toDays truncates toward zero, so 36 hours left gives 1. An expired tariff gives 0 or a
        // negative count; for example, -3 falls through to "дней".
        int days = (int) timeUnit.toDays(value.endDate - currentTimeMillis);
        // Russian plural form of "day" for the remaining day count
        int lastTwoDigits = days % 100;
        // Numbers whose last two digits are 11 to 14 take "дней" even when their last digit is 1
        // to 4. For example, 12 and 111 give "дней", 21 gives "день" and 23 gives "дня".
        if (11 <= lastTwoDigits && lastTwoDigits < 15) {
            formatTrialDays = days + " дней";
        } else {
            int lastDigit = days % 10;
            if (lastDigit == 1) {
                formatTrialDays = days + " день";
            } else if (2 <= lastDigit && lastDigit < 5) {
                formatTrialDays = days + " дня";
            } else {
                formatTrialDays = days + " дней";
            }
        }
        String subscriptionCost = String.valueOf(this.viewModel.subscriptionRepository.getSubscriptionCost());
        // Mask 81 keeps fields one, five and seven, so the false and null arguments are ignored.
        // Only the tariff, day text, cost and auto-renew flag are replaced.
        return ButtonState.copy$default(buttonState, false, this.tariff, formatTrialDays, subscriptionCost, null, this.tariff.autoRenew, false, 81);
    }
}
