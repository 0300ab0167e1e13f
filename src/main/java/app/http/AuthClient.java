/*
 * Supplies a token as a BinaryPayloadFlow, plus a suspend-style token refresh.
 */
package app.http;

import api.search.listen.CloseSessionContinuation;
import app.http2.BinaryPayloadFlow;
import job.support.ButtonUpdate;

public interface AuthClient extends ButtonUpdate {
    BinaryPayloadFlow getToken();

    Object refreshToken(CloseSessionContinuation continuation);
}
