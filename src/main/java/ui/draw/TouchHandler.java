/*
 * Routes transform gestures to the shared view matrices and flags. Starting a gesture packs the
 * point into a long with x in the high and y in the low 32 bits and passes it to cropState.start.
 * It then raises isDragging and isTouching together, and ending the gesture clears both.
 */
package ui.draw;

import A0.p0_2;

import gesture.TransformListener;
import gesture.ViewMatrix;
import gesture.Viewport;

public final class TouchHandler implements TransformListener {
   public final ViewMatrix cropState;
   public final p0_2 isDragging;
   public final ViewMatrix transform;
   public final Viewport viewport;
   public final p0_2 isTouching;

   public TouchHandler(ViewMatrix cropState, p0_2 isDragging, ViewMatrix transform, Viewport viewport, p0_2 isTouching) {
      this.cropState = cropState;
      this.isDragging = isDragging;
      this.transform = transform;
      this.viewport = viewport;
      this.isTouching = isTouching;
   }

   public void onTransformStart(float x, float y) {
      long xBits = Float.floatToRawIntBits(x);
      this.cropState.start(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
      // Both flags are set here and cleared together in onTransformEnd, so they hold the same
      // value after each start or end.
      this.isDragging.setValue(true);
      this.isTouching.setValue(true);
   }

   public void onTransformEnd() {
      this.isTouching.setValue(false);
      this.isDragging.setValue(false);
   }

   public void onTransform(float factor, float x, float y) {
      long xBits = Float.floatToRawIntBits(x);
      // Passes the packed focus point, the zoom factor and the viewport to the transform matrix on
      // every gesture step.
      this.transform.transform(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, factor, this.viewport);
   }
}
