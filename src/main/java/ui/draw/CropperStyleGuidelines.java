/*
 * Value type for crop guideline styling, always constructed with two guidelines, the U0.B_2.c
 * color and a width of 0.7. equals, hashCode and toString all read exactly count, color and width,
 * so equal objects hash alike.
 */
package ui.draw;

import B.u0_2;

import R5.Z6_2;

public final class CropperStyleGuidelines {
   public final int count;
   public final long color;
   public final float width;

   public CropperStyleGuidelines() {
      long defaultColor = U0.B_2.c;
      this.count = 2;
      this.color = defaultColor;
      this.width = 0.7F;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof CropperStyleGuidelines) {
            CropperStyleGuidelines guidelines = (CropperStyleGuidelines)other;
            // Color and width are compared through U0.B_2.c and L1.f_2.a rather than with ==.
            if (this.count == guidelines.count && U0.B_2.c(this.color, guidelines.color) && L1.f_2.a(this.width, guidelines.width)) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      int countHash = Integer.hashCode(this.count);
      // The count hash is multiplied by 31 and combined with the color by Z6_2.b, and the width
      // hash is added last.
      return Float.hashCode(this.width) + Z6_2.b(countHash * 31, 31, this.color);
   }

   public String toString() {
      long color = this.color;
      float width = this.width;
      StringBuilder builder = new StringBuilder("CropperStyleGuidelines(count=");
      builder.append(this.count);
      builder.append(", color=");
      // The color is formatted through U0.B_2.i and the width through L1.f_2.b, not as raw
      // numbers.
      builder.append(U0.B_2.i(color));
      builder.append(", width=");
      return u0_2.a(builder, L1.f_2.b(width), ")");
   }
}
