/*
 * Turns a registration result into a push token for a pending callback. onResult acts only on a
 * registered status with a token that still has time left, and onFailure forwards the exception.
 */
package app.push;

import app.registration.RegistrationResult;
import app.registration.RegistrationStatus;
import app.tasks.ResultCallback;

public final class RegistrationResultHandler implements RegistrationListener {

    public final TokenValidator tokenValidator;
    public final ResultCallback<PushToken> resultCallback;

    public RegistrationResultHandler(TokenValidator tokenValidator,
                              ResultCallback<PushToken> resultCallback) {
        this.tokenValidator = tokenValidator;
        this.resultCallback = resultCallback;
    }

    @Override
    public boolean onResult(RegistrationResult result) {
        final RegistrationStatus.Status status = result.status();

        // Returns false when the status is not REGISTERED, or when the token is empty or expires
        // within the one-hour margin. For example, a token created at 1000 with lifetime 7200
        // passes at time 4000, since 8200 is not below 7600.
        if (status != RegistrationStatus.Status.REGISTERED || tokenValidator.isTokenValid(result)) {
            return false;
        }

        String token = result.token;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        resultCallback.setResult(new ImmutablePushToken(token, result.expirySeconds, result.creationSeconds));
        return true;
    }

    @Override
    public boolean onFailure(Exception e) {
        // Any failure is handed to the callback and reported as handled.
        resultCallback.setException(e);
        return true;
    }

}
