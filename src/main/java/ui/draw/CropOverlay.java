package ui.draw;

import java.util.List;

/**
 * Contract for drawing a crop overlay and reading its styling values.
 */
public interface CropOverlay {
   void drawOverlay(W0.d_2 scope, T0.e_2 rect);

   boolean isEnabled();

   float getStrokeWidth();

   long getColor();

   long getShadowColor();

   List<T0.c_2> getPaths();
}
