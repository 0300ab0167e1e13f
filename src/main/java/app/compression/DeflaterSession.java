/*
 * Pairs a Deflater with a buffer and an i_2 sink built over both, so compression state, output
 * storage and the stream wrapper live and close together; close() closes that sink.
 */
package app.compression;

import Y7.e_2;
import Y7.i_2;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class DeflaterSession implements Closeable {
    public final boolean noWrap;
    public final e_2 buffer;
    public final Deflater deflater;
    public final i_2 deflaterSink;

    public DeflaterSession(boolean noWrap) {
        this.noWrap = noWrap;
        this.buffer = new e_2();
        // Level -1 selects the default compression level, and nowrap true emits raw deflate data
        // with no zlib header or checksum.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new i_2(buffer, this.deflater);
    }

    @Override
    public final void close() {
        deflaterSink.close();
    }
}
