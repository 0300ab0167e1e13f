/*
 * Animation callback that writes an ImgTransform between startState and endState into target for
 * each progress value it receives. The boxed overload unwraps the floats and returns E_2.INSTANCE.
 */
package ui.draw;

import A0.p0_2;

import F6.E_2;

public final class TransformInvoker implements U6.p_2 {
   public final p0_2 target;
   public final ImgTransform startState;
   public final ImgTransform endState;

   public TransformInvoker(p0_2 target, ImgTransform startState, ImgTransform endState) {
      this.target = target;
      this.startState = startState;
      this.endState = endState;
   }

   public final Object invoke(Object progress, Object velocity) {
      this.invoke(((Float)progress).floatValue(), ((Float)velocity).floatValue());
      return E_2.INSTANCE;
   }

   public final void invoke(float progress, float velocity) {
      ImgTransform transform = this.startState;
      // Progress 0 and 1 return the exact start and end transforms, so the endpoints are never
      // rounded or interpolated.
      if (progress != 0.0F) {
         ImgTransform end = this.endState;
         if (progress == 1.0F) {
            transform = end;
         } else {
            ImgTransform identity = ImgTransform.IDENTITY;
            int startAngle = transform.angleDeg;
            // Interpolate the angle along the shorter direction
            int delta = (end.angleDeg - startAngle) % 360;
            // Example: start 0, end 270 gives delta 270, then 540 % 360 = 180 and 180 - 270 = -90,
            // so the angle runs toward -90 instead of up to 270. Java's % keeps the sign of the
            // dividend, and the result is not wrapped into 0..359.
            int angle = W6.a_2.b((delta * 2 % 360 - delta) * progress + startAngle);
            // Scale and pivot go through T0.d_2.b with the same progress value as the angle.
            long scale = T0.d_2.b(transform.scale, end.scale, progress);
            long pivot = T0.d_2.b(transform.pivotRel, end.pivotRel, progress);
            transform = new ImgTransform(angle, scale, pivot);
         }
      }

      this.target.setValue(transform);
   }
}
