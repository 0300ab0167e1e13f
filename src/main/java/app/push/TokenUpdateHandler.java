/*
 * Completes a string callback with the result's fid once a registration result reaches one of
 * three statuses, and ignores failures.
 */
package app.push;

import app.registration.RegistrationResult;
import app.registration.RegistrationStatus;
import app.tasks.ResultCallback;

public final class TokenUpdateHandler implements RegistrationListener {

    public final ResultCallback<String> tokenCallback;

    public TokenUpdateHandler(ResultCallback<String> tokenCallback) {
        this.tokenCallback = tokenCallback;
    }

    @Override
    public boolean onResult(RegistrationResult result) {
        final RegistrationStatus.Status status = result.status();
        // UNREGISTERED, REGISTERED and REGISTER_ERROR all count; any other status returns false
        // and leaves the callback untouched.
        final boolean isStatusChanged = status == RegistrationStatus.Status.UNREGISTERED
                || status == RegistrationStatus.Status.REGISTERED
                || status == RegistrationStatus.Status.REGISTER_ERROR;

        if (!isStatusChanged) {
            return false;
        }

        tokenCallback.trySetResult(result.fid);
        return true;
    }

    @Override
    public boolean onFailure(Exception e) {
        // Failures are not forwarded and report false.
        return false;
    }

}
