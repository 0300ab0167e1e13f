/*
 * Value type for a width-to-height pair of integers. equals and hashCode both use exactly x and y.
 */
package ui.draw;

import E.K_2;

public final class AspectRatio {
   public final int x;
   public final int y;

   public AspectRatio(int x, int y) {
      this.x = x;
      this.y = y;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof AspectRatio) {
            AspectRatio ratio = (AspectRatio)other;
            if (this.x == ratio.x && this.y == ratio.y) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Integer.hashCode returns the value itself, so for example (16, 9) hashes to 16 * 31 + 9 =
      // 505.
      return Integer.hashCode(this.x) * 31 + Integer.hashCode(this.y);
   }

   public String toString() {
      return K_2.a("AspectRatio(x=", this.x, ", y=", this.y, ")");
   }
}
