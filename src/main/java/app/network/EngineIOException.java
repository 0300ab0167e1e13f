package app.network;

import java.io.IOException;

// Carries a failure cause as an IOException
public final class EngineIOException extends IOException {

    public EngineIOException(final Throwable cause) {
        super(cause);
    }
}
