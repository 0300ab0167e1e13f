/*
 * Decides whether a registration token needs refreshing by comparing its expiry with the current
 * wall-clock time plus a one-hour margin.
 */
package app.push;

import android.text.TextUtils;

import app.registration.RegistrationResult;
import app.time.TimeSource;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {

    /**
     * One hour, 3600 seconds, added to the current time when it is compared with the expiry.
     */
    public static final long REFRESH_MARGIN_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static TokenValidator instance = null;

    public final TimeSource timeSource;

    public TokenValidator(TimeSource timeSource) {
        this.timeSource = timeSource;
    }

    // True when the token is missing or expires within the refresh margin
    public boolean isTokenValid(RegistrationResult registrationResult) {
        if (TextUtils.isEmpty(registrationResult.token)) {
            return true;
        }

        // Expiry is creation plus lifetime: 1000 + 7200 = 8200, and at time 5000 that is below
        // 5000 + 3600 = 8600, so the result is true.
        final long expiryTime = registrationResult.creationSeconds + registrationResult.expirySeconds;
        final long currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        return expiryTime < currentTime + REFRESH_MARGIN_SECONDS;
    }
}
