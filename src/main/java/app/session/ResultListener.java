/*
 * Client interface adding two callbacks: onResult, which takes a ResultHandler, and the
 * no-argument onClose.
 */
package app.session;

import g4.ResultHandler;

public interface ResultListener extends f4.Api.Client {
    void onResult(ResultHandler result);
    void onClose();
}
