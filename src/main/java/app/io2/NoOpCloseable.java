/*
 * Closeable that does nothing on close; SHARED is one reusable instance.
 */
package app.io2;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable SHARED = new NoOpCloseable();

    @Override
    public final void close() {}
}
