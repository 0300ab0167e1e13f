/*
 * Receives a registration result or a failure, and answers each with a boolean that the handlers
 * in this package return as true when they act.
 */
package app.push;

import app.registration.RegistrationResult;

public interface RegistrationListener {

    boolean onResult(RegistrationResult result);
    boolean onFailure(Exception e);
}
