/*
 * Pairs an Inflater with a buffer and a q_2 source built over both, so decompression state and
 * input storage live and close together; close() closes that source.
 */
package app.compression;

import E0.l_2;
import Y7.e_2;
import Y7.q_2;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class InflaterSession implements Closeable {
    public final boolean noWrap;
    public final e_2 buffer;
    public final Inflater inflater;
    public final q_2 inflaterSource;

    public InflaterSession(boolean noWrap) {
        this.noWrap = noWrap;
        this.buffer = new e_2();
        // nowrap true makes the Inflater expect raw deflate data with no zlib header or checksum.
        this.inflater = new Inflater(true);
        this.inflaterSource = new q_2(l_2.d(buffer), this.inflater);
    }

    @Override
    public final void close() {
        inflaterSource.close();
    }
}
