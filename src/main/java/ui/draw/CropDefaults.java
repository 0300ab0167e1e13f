/*
 * Holds the static crop defaults: a default overlay, a style whose provider returns that overlay,
 * the corner and edge handle offsets, and three preset aspect ratios.
 */
package ui.draw;

import A0.y1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CropDefaults {
   /**
    * KoinAppProvider with kind 0 reads this field through getValue.
    */
   public static final F6.s_2 defaultOverlay = F6.j_2.c(new DefaultOverlayFactory());
   public static final y1_2 defaultStyle;
   public static final List<T0.c_2> corners;
   public static final List<T0.c_2> edges;
   public static final ArrayList ratios;
   public static final List<AspectRatio> aspectRatios;

   static {
      KoinAppProvider overlayProvider = new KoinAppProvider(0);
      defaultStyle = new y1_2(overlayProvider);
      // Offsets are relative positions packed with x in the high and y in the low 32 bits
      T0.c_2[] cornerOffsets = new T0.c_2[4];
      // Corners are (0, 0), (1, 1), (1, 0) and (0, 1). In DragHandler.onDrag, a component of 0
      // moves left or top and a component of 1 moves right or bottom.
      cornerOffsets[0] = new T0.c_2((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 0xffffffffL);
      cornerOffsets[1] = new T0.c_2((long)Float.floatToRawIntBits(1.0F) << 32 | (long)Float.floatToRawIntBits(1.0F) & 0xffffffffL);
      cornerOffsets[2] = new T0.c_2((long)Float.floatToRawIntBits(1.0F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 0xffffffffL);
      cornerOffsets[3] = new T0.c_2((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(1.0F) & 0xffffffffL);
      corners = G6.r_2.h(cornerOffsets);
      T0.c_2[] edgeOffsets = new T0.c_2[4];
      // Edge midpoints have one component of 0.5, which matches neither branch in onDrag, so each
      // edge handle moves a single side; for example (0.5, 0) moves only the top.
      edgeOffsets[0] = new T0.c_2((long)Float.floatToRawIntBits(0.5F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 0xffffffffL);
      edgeOffsets[1] = new T0.c_2((long)Float.floatToRawIntBits(1.0F) << 32 | (long)Float.floatToRawIntBits(0.5F) & 0xffffffffL);
      edgeOffsets[2] = new T0.c_2((long)Float.floatToRawIntBits(0.5F) << 32 | (long)Float.floatToRawIntBits(1.0F) & 0xffffffffL);
      edgeOffsets[3] = new T0.c_2((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(0.5F) & 0xffffffffL);
      edges = G6.r_2.h(edgeOffsets);
      // Built from edges first and corners second by G6.y_2.W.
      ratios = G6.y_2.W((Iterable)edges, (Collection)corners);
      // Presets are 1:1, 16:9 and 4:3.
      aspectRatios = G6.r_2.h(new AspectRatio[]{new AspectRatio(1, 1), new AspectRatio(16, 9), new AspectRatio(4, 3)});
   }
}
