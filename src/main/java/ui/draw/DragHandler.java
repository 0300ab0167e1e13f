/*
 * Turns drag gestures into crop-rect updates. onDragStart maps the touch through cropState's
 * matrix and picks the first listed handle near that point. For a touch inside the rect it picks
 * HALF_HALF_OFFSET instead, then hands a new DragState out through onDragStarted. onDrag reads
 * only the dragState given to the constructor, maps the finger through transformState's matrix and
 * sends the resulting rect to onCropRectChanged. onDragEnd just invokes onDragEnded with null.
 */
package ui.draw;

import H7.x0_2;

import R5.e5_2;

import U0.S_2;

import gesture.DragListener;
import gesture.ViewMatrix;
import gesture.Viewport;

import java.util.Iterator;
import java.util.List;

public final class DragHandler implements DragListener {
   public final T0.e_2 rect;
   public final float radius;
   public final U6.l_2 onDragStarted;
   public final DragState dragState;
   public final ViewMatrix transformState;
   public final ViewMatrix cropState;
   public final U6.l_2 onCropRectChanged;
   public final U6.l_2 onDragEnded;
   /**
    * Relative handle offsets packed like those in CropDefaults, searched in list order so the
    * earliest match wins.
    */
   public final List points;

   public DragHandler(ViewMatrix cropState, List points, T0.e_2 rect, float radius, U6.l_2 onDragStarted, DragState dragState, ViewMatrix transformState, Viewport viewport, U6.l_2 onCropRectChanged, U6.l_2 onDragEnded) {
      this.cropState = cropState;
      this.points = points;
      this.rect = rect;
      this.radius = radius;
      this.onDragStarted = onDragStarted;
      this.dragState = dragState;
      this.transformState = transformState;
      this.onCropRectChanged = onCropRectChanged;
      this.onDragEnded = onDragEnded;
   }

   public void onDragStart(float x, float y) {
      long xBits = Float.floatToRawIntBits(x);
      // Packs x into the high and y into the low 32 bits, the layout used by CropConstants and
      // CropDefaults, before mapping the point through the crop matrix.
      long point = S_2.c(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, this.cropState.matrix());
      T0.e_2 rect = this.rect;
      Object found = null;
      Iterator iterator = ((Iterable)this.points).iterator();

      // Find the first handle whose squared distance to the touch point is within the radius
      while(iterator.hasNext()) {
         Object candidate = iterator.next();
         long relative = ((T0.c_2)candidate).a;
         float left = rect.a;
         float handleX = e5_2.a(rect.c, left, Float.intBitsToFloat((int)(relative >> 32)), left);
         float top = rect.b;
         float handleY = e5_2.a(rect.d, top, Float.intBitsToFloat((int)(relative & 0xffffffffL)), top);
         long delta = T0.c_2.f((long)Float.floatToRawIntBits(handleX) << 32 | (long)Float.floatToRawIntBits(handleY) & 0xffffffffL, point);
         float deltaX = Float.intBitsToFloat((int)(delta >> 32));
         float deltaY = Float.intBitsToFloat((int)(delta & 0xffffffffL));
         if (deltaY * deltaY + deltaX * deltaX <= this.radius) {
            found = candidate;
            break;
         }
      }

      T0.c_2 handle = null;
      T0.c_2 foundHandle = (T0.c_2)found;
      if (foundHandle != null) {
         // The matched handle's packed relative offset, not its absolute position, becomes
         // DragState.startOffset.
         handle = new T0.c_2(foundHandle.a);
      } else if (rect.a(point)) {
         // A touch inside the rect moves the whole rect
         handle = new T0.c_2(CropConstants.HALF_HALF_OFFSET);
      }

      if (handle != null) {
         // Records the handle offset, the mapped start point as lastOffset, and the rect as it is
         // at this moment.
         DragState state = new DragState(handle.a, point, rect);
         this.onDragStarted.invoke(state);
      }

   }

   public void onDragEnd() {
      this.onDragEnded.invoke(null);
   }

   public void onDrag(float dragX, float dragY, float x, float y) {
      Float.floatToRawIntBits(dragX);
      Float.floatToRawIntBits(dragY);
      long position = (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 0xffffffffL;
      DragState state = this.dragState;
      // With a null DragState from the constructor, a drag move is ignored.
      if (state != null) {
         T0.e_2 startRect = state.startRect;
         long handle = state.startOffset;
         // Unlike onDragStart, the finger is mapped through transformState's matrix. It is then
         // combined with lastOffset, the point recorded at drag start, so each update is measured
         // from the start of the drag and not from the previous event.
         long rounded = x0_2.e(T0.c_2.f(S_2.c(position, this.transformState.matrix()), state.lastOffset));
         // The two 32-bit halves of rounded are read as ints and converted to floats, so both
         // delta components are whole numbers.
         long delta = (long)Float.floatToRawIntBits((float)(int)(rounded >> 32)) << 32 | (long)Float.floatToRawIntBits((float)(int)(rounded & 0xffffffffL)) & 0xffffffffL;
         T0.e_2 newRect;
         if (!T0.c_2.d(handle, CropConstants.HALF_HALF_OFFSET)) {
            // Move only the edges the handle sits on, keeping at least 50 between opposite edges
            float left = startRect.a;
            float top = startRect.b;
            float right = startRect.c;
            float bottom = startRect.d;
            float deltaX = Float.intBitsToFloat((int)(delta >> 32));
            float deltaY = Float.intBitsToFloat((int)(delta & 0xffffffffL));
            int handleY = (int)(0xffffffffL & handle);
            // Example: startRect (0, 0, 200, 100), handle (1, 1), delta (-180, -80). Bottom
            // becomes 20 and is raised to 0 + 50 = 50, right becomes 20 and is raised to 50,
            // giving (0, 0, 50, 50).
            if (Float.intBitsToFloat(handleY) == 1.0F) {
               bottom += deltaY;
               float limit = 50 + top;
               if (bottom < limit) {
                  bottom = limit;
               }
            } else if (Float.intBitsToFloat(handleY) == 0.0F) {
               top += deltaY;
               float limit = bottom - 50;
               if (top > limit) {
                  top = limit;
               }
            }

            int handleX = (int)(handle >> 32);
            if (Float.intBitsToFloat(handleX) == 1.0F) {
               right += deltaX;
               float limit = 50 + left;
               if (right < limit) {
                  right = limit;
               }
            } else if (Float.intBitsToFloat(handleX) == 0.0F) {
               left += deltaX;
               float limit = right - 50;
               if (left > limit) {
                  left = limit;
               }
            }

            newRect = new T0.e_2(left, top, right, bottom);
         } else {
            // The whole-rect offset takes its result from startRect.j(delta), and no 50-unit clamp
            // applies.
            newRect = startRect.j(delta);
         }

         // Invoked once per move event, always with a rect derived from startRect rather than the
         // latest rect.
         this.onCropRectChanged.invoke(newRect);
      }

   }
}
