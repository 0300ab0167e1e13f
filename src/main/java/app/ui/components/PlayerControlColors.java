/*
 * Bundles six immutable colors, a background and a content color for each of three button states,
 * which AnimatedButton picks from by state. DEFAULT is built once at class load from the palette
 * calls in the static block and is AnimatedButton's fallback. equals, hashCode and toString walk
 * the six fields in declaration order, so a new field must be added to all three.
 */
package app.ui.components;

import app.div.templates.HashAndResetUtil;
import app.div.templates.StringBuilderFactory;
import app.text.TextAppender;
import app.ui.textstyle.AppTheme;

public final class PlayerControlColors {

   public static final PlayerControlColors DEFAULT;

   public final long defaultBackgroundColor;
   public final long pressedBackgroundColor;
   public final long disabledBackgroundColor;
   public final long defaultContentColor;
   public final long pressedContentColor;
   public final long disabledContentColor;

   static {
      AppTheme.INSTANCE.getClass();
      // The whole theme palette is built in order; only some entries are kept.
      long defaultBackground = U0.B_2.c;
      U0.D_2.c(4293849853L);
      U0.D_2.c(4289777896L);
      U0.D_2.c(4292664540L);
      U0.D_2.c(4279505947L);
      U0.D_2.c(4293849853L);
      // Each kept value is the return of the U0.D_2.c call on its own line, so changing that
      // line's literal changes the default.
      long pressedBackground = U0.D_2.c(4289777896L);
      U0.D_2.c(4292664540L);
      U0.D_2.c(4279505947L);
      U0.D_2.c(4278584838L);
      U0.D_2.c(4283453520L);
      U0.D_2.c(4288716960L);
      long disabledBackground = U0.D_2.c(4287007903L);
      long defaultContent = U0.D_2.c(4278223088L);
      U0.D_2.c(4278225151L);
      U0.D_2.c(4294950978L);
      U0.D_2.c(4294892544L);
      U0.D_2.c(4292887106L);
      // pressedContent uses the same literal as defaultContent, and disabledContent below uses the
      // same literal as disabledBackground, so those pairs start out equal.
      long pressedContent = U0.D_2.c(4278223088L);
      U0.D_2.c(4278225151L);
      U0.D_2.c(4294950978L);
      U0.D_2.c(4294892544L);
      U0.D_2.c(4292887106L);
      U0.D_2.c(4280427042L);
      long disabledContent = U0.D_2.c(4287007903L);
      U0.D_2.c(4292664540L);
      DEFAULT = new PlayerControlColors(defaultBackground, pressedBackground, disabledBackground, defaultContent, pressedContent, disabledContent);
   }

   public PlayerControlColors(long defaultBackgroundColor, long pressedBackgroundColor, long disabledBackgroundColor, long defaultContentColor, long pressedContentColor, long disabledContentColor) {
      super();
      this.defaultBackgroundColor = defaultBackgroundColor;
      this.pressedBackgroundColor = pressedBackgroundColor;
      this.disabledBackgroundColor = disabledBackgroundColor;
      this.defaultContentColor = defaultContentColor;
      this.pressedContentColor = pressedContentColor;
      this.disabledContentColor = disabledContentColor;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality needs all six field pairs to pass U0.B_2.c, checked in field order. The first
      // failing pair returns false without looking further.
      if(this == other) {
         return true;
      } else if(!(other instanceof PlayerControlColors)) {
         return false;
      } else {
         PlayerControlColors colors = (PlayerControlColors)other;
         if(!U0.B_2.c(this.defaultBackgroundColor, colors.defaultBackgroundColor)) {
            return false;
         } else if(!U0.B_2.c(this.pressedBackgroundColor, colors.pressedBackgroundColor)) {
            return false;
         } else if(!U0.B_2.c(this.disabledBackgroundColor, colors.disabledBackgroundColor)) {
            return false;
         } else if(!U0.B_2.c(this.defaultContentColor, colors.defaultContentColor)) {
            return false;
         } else if(!U0.B_2.c(this.pressedContentColor, colors.pressedContentColor)) {
            return false;
         } else if(!U0.B_2.c(this.disabledContentColor, colors.disabledContentColor)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int seed = U0.B_2.i;
      // The hash starts as the first field's Long.hashCode times 31, then folds the next four
      // fields through HashAndResetUtil.combineLongHash with 31, then adds the last field's
      // Long.hashCode with no further multiply. Long.hashCode(x) is (int)(x ^ (x >>> 32)), so a
      // color whose upper and lower 32 bits match contributes 0.
      int result = Long.hashCode(this.defaultBackgroundColor) * 31;
      result = HashAndResetUtil.combineLongHash(result, 31, this.pressedBackgroundColor);
      result = HashAndResetUtil.combineLongHash(result, 31, this.disabledBackgroundColor);
      result = HashAndResetUtil.combineLongHash(result, 31, this.defaultContentColor);
      result = HashAndResetUtil.combineLongHash(result, 31, this.pressedContentColor);
      return result + Long.hashCode(this.disabledContentColor);
   }

   @Override
   public final String toString() {
      // Each color is turned into text by U0.B_2.i before anything is built. Labels and values
      // then alternate across startBuilder, appendParts and the trailing appends, so swapping two
      // arguments would mislabel a value.
      String defaultBackground = U0.B_2.i(this.defaultBackgroundColor);
      String pressedBackground = U0.B_2.i(this.pressedBackgroundColor);
      String disabledBackground = U0.B_2.i(this.disabledBackgroundColor);
      String defaultContent = U0.B_2.i(this.defaultContentColor);
      String pressedContent = U0.B_2.i(this.pressedContentColor);
      String disabledContent = U0.B_2.i(this.disabledContentColor);
      StringBuilder sb = StringBuilderFactory.startBuilder("PlayerControlColors(defaultBackgroundColor=", defaultBackground, ", pressedBackgroundColor=", pressedBackground, ", disabledBackgroundColor=");
      TextAppender.appendParts(sb, disabledBackground, ", defaultContentColor=", defaultContent, ", pressedContentColor=");
      return sb.append(pressedContent).append(", disabledContentColor=").append(disabledContent).append(")").toString();
   }
}
