package app.compression;

import Y7.h_2;

public final class CompressionConstants {
    /**
     * Decoded from hex once, when this class first loads.
     */
    public static final h_2 syncFlushBytes;

    static {
        h_2 empty = h_2.e;
        // Bytes that end an empty stored deflate block.
        syncFlushBytes = h_2.a_2.a("000000ffff");
    }
}
