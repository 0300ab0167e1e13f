package app.coroutines;

public final class DoubleBits {
    /**
     * Example: 4096 gives 2*2048+0 = 4096.0, and -1 gives about 1.8e19.
     */
    public static final double toDouble(long value) {
        // Unsigned conversion: the upper bits scaled by 2048 plus the low 11 bits.
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }
}
