/*
 * Holds the title and subtitle text colors as an immutable pair, with DEFAULT built once at class
 * load. The title color comes from ThemeColorUtil.pickColor given AppTheme and two literals. The
 * subtitle color is the result of one U0.D_2.c call among several whose results are discarded.
 */
package app.ui.components;

import app.div.templates.ThemeColorUtil;
import app.div.templates.ToStringFormatter;
import app.ui.textstyle.AppTheme;

public final class PopUpColors {

   public static final PopUpColors DEFAULT;

   public final long titleTextColor;
   public final long subtitleTextColor;

   static {
      long titleColor = ThemeColorUtil.pickColor(AppTheme.INSTANCE, 4278584838L, 4283453520L);
      U0.D_2.c(4288716960L);
      U0.D_2.c(4287007903L);
      int seed = U0.B_2.i;
      U0.D_2.c(4278584838L);
      long subtitleColor = U0.D_2.c(4283453520L);
      U0.D_2.c(4288716960L);
      U0.D_2.c(4287007903L);
      DEFAULT = new PopUpColors(titleColor, subtitleColor);
   }

   public PopUpColors(long titleTextColor, long subtitleTextColor) {
      super();
      this.titleTextColor = titleTextColor;
      this.subtitleTextColor = subtitleTextColor;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PopUpColors)) {
         return false;
      } else {
         PopUpColors colors = (PopUpColors)other;
         // Both colors must pass U0.B_2.c for equality, and the title is checked first.
         if(!U0.B_2.c(this.titleTextColor, colors.titleTextColor)) {
            return false;
         } else if(!U0.B_2.c(this.subtitleTextColor, colors.subtitleTextColor)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int seed = U0.B_2.i;
      int result = Long.hashCode(this.titleTextColor) * 31;
      // For example, title 1L and subtitle 2L give 1 * 31 + 2 = 33, since Long.hashCode of a small
      // positive long is the value itself.
      return Long.hashCode(this.subtitleTextColor) + result;
   }

   @Override
   public final String toString() {
      // Five parts are passed to ToStringFormatter.concatFive, with labels alternating with colors
      // formatted by U0.B_2.i.
      return ToStringFormatter.concatFive("PopUpColors(titleTextColor=", U0.B_2.i(this.titleTextColor), ", subtitleTextColor=", U0.B_2.i(this.subtitleTextColor), ")");
   }
}
