/*
 * Value type for an image transform: a rotation angle in whole degrees, a packed scale pair and a
 * packed relative pivot. TransformInvoker interpolates between two of these.
 */
package ui.draw;

import B.u0_2;

import R5.Z6_2;

public final class ImgTransform {
   /**
    * IDENTITY is angle 0, scale (1, 1) and pivot (0.5, 0.5), each pair with x in the high and y in
    * the low 32 bits.
    */
   public static final ImgTransform IDENTITY = new ImgTransform(0, (long)Float.floatToRawIntBits(1.0F) << 32 | (long)Float.floatToRawIntBits(1.0F) & 0xffffffffL, (long)Float.floatToRawIntBits(0.5F) << 32 | (long)Float.floatToRawIntBits(0.5F) & 0xffffffffL);
   public final int angleDeg;
   public final long scale;
   /**
    * Relative pivot; 0.5 on both axes is the center of the identity transform.
    */
   public final long pivotRel;

   public ImgTransform(int angleDeg, long scale, long pivotRel) {
      this.angleDeg = angleDeg;
      this.scale = scale;
      this.pivotRel = pivotRel;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof ImgTransform) {
            ImgTransform transform = (ImgTransform)other;
            // Scale and pivot are compared through T0.c_2.d instead of comparing the raw longs
            // directly.
            if (this.angleDeg == transform.angleDeg && T0.c_2.d(this.scale, transform.scale) && T0.c_2.d(this.pivotRel, transform.pivotRel)) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Uses the same three fields as equals, so equal transforms hash alike.
      return Long.hashCode(this.pivotRel) + Z6_2.b(Integer.hashCode(this.angleDeg) * 31, 31, this.scale);
   }

   public String toString() {
      int angle = this.angleDeg;
      String scaleText = T0.c_2.i(this.scale);
      String pivotText = T0.c_2.i(this.pivotRel);
      StringBuilder builder = new StringBuilder("ImgTransform(angleDeg=");
      builder.append(angle);
      builder.append(", scale=");
      builder.append(scaleText);
      builder.append(", pivotRel=");
      return u0_2.a(builder, pivotText, ")");
   }
}
