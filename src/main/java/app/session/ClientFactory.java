/*
 * Supplies a client builder for an f4 API; its one override receives the context, looper,
 * settings, options and two callbacks for a client.
 */
package app.session;

import android.content.Context;
import android.os.Looper;

import h4.ClientSettings;

public final class ClientFactory extends f4.Api.AbstractClientBuilder {

    @Override
    public final f4.Api.Client a(
            Context context,
            Looper looper,
            ClientSettings mySettings,
            Object options,
            f4.GoogleApiClient.ConnectionCallbacks callbacks,
            f4.GoogleApiClient.OnConnectionFailedListener listener
    ) {
        // The options must be a ClientOptions; any non-null object of another type fails this cast
        // with ClassCastException.
        ClientOptions clientOptions = (ClientOptions) options;
        throw null;
    }
}
