package ui.draw;

/**
 * HALF_HALF_OFFSET is the handle DragHandler uses to mean moving the whole rect.
 */
public final class CropConstants {
   public static final int ZERO_INDEX;
   public static final long HALF_HALF_OFFSET;

   static {
      ZERO_INDEX = 0;
      // Packed offset (0.5, 0.5): x in the high and y in the low 32 bits
      HALF_HALF_OFFSET = (long)Float.floatToRawIntBits(0.5F) << 32 | (long)Float.floatToRawIntBits(0.5F) & 0xffffffffL;
   }
}
