/*
 * Holds six colors for a search bar: container, placeholder text, typed text, stroke, and the
 * voice-record icon in its on and off states. DEFAULT is built once at class load from the palette
 * calls in the static block. SearchBarScreenContent carries a SearchBarColors through to
 * SearchBarDefaults.SearchBar. equals, hashCode and toString cover the six fields in declaration
 * order, so a change to the field list must touch all three.
 */
package app.ui.components;

import app.div.templates.HashAndResetUtil;
import app.div.templates.StringBuilderFactory;
import app.text.TextAppender;
import app.ui.textstyle.AppTheme;

public final class SearchBarColors {

   public static final SearchBarColors DEFAULT;

   public final long containerColor;
   public final long placeholderTextColor;
   public final long typingTextColor;
   public final long strokeColor;
   public final long onVoiceRecordIconColor;
   public final long offVoiceRecordIconColor;

   static {
      AppTheme.INSTANCE.getClass();
      // The whole theme palette is built in order; only some entries are kept.
      long container = U0.B_2.c;
      U0.D_2.c(4293849853L);
      U0.D_2.c(4289777896L);
      U0.D_2.c(4292664540L);
      U0.D_2.c(4279505947L);
      U0.D_2.c(4278584838L);
      U0.D_2.c(4283453520L);
      long placeholderText = U0.D_2.c(4288716960L);
      U0.D_2.c(4287007903L);
      long typingText = U0.D_2.c(4278584838L);
      U0.D_2.c(4283453520L);
      U0.D_2.c(4288716960L);
      U0.D_2.c(4287007903L);
      long stroke = U0.D_2.c(4278223088L);
      U0.D_2.c(4278225151L);
      U0.D_2.c(4294950978L);
      U0.D_2.c(4294892544L);
      U0.D_2.c(4292887106L);
      // onVoiceRecordIcon uses the same literal as the discarded call just before it.
      // offVoiceRecordIcon uses the same literal as stroke, so the off icon and the stroke start
      // out equal.
      long onVoiceRecordIcon = U0.D_2.c(4292887106L);
      long offVoiceRecordIcon = U0.D_2.c(4278223088L);
      U0.D_2.c(4278225151L);
      U0.D_2.c(4294950978L);
      U0.D_2.c(4294892544L);
      U0.D_2.c(4292887106L);
      DEFAULT = new SearchBarColors(container, placeholderText, typingText, stroke, onVoiceRecordIcon, offVoiceRecordIcon);
   }

   public SearchBarColors(long containerColor, long placeholderTextColor, long typingTextColor, long strokeColor, long onVoiceRecordIconColor, long offVoiceRecordIconColor) {
      super();
      this.containerColor = containerColor;
      this.placeholderTextColor = placeholderTextColor;
      this.typingTextColor = typingTextColor;
      this.strokeColor = strokeColor;
      this.onVoiceRecordIconColor = onVoiceRecordIconColor;
      this.offVoiceRecordIconColor = offVoiceRecordIconColor;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance returns true at once. Anything that is not a SearchBarColors returns
      // false, including null, since instanceof is false for null. Otherwise each field pair must
      // pass U0.B_2.c in order.
      if(this == other) {
         return true;
      } else if(!(other instanceof SearchBarColors)) {
         return false;
      } else {
         SearchBarColors colors = (SearchBarColors)other;
         if(!U0.B_2.c(this.containerColor, colors.containerColor)) {
            return false;
         } else if(!U0.B_2.c(this.placeholderTextColor, colors.placeholderTextColor)) {
            return false;
         } else if(!U0.B_2.c(this.typingTextColor, colors.typingTextColor)) {
            return false;
         } else if(!U0.B_2.c(this.strokeColor, colors.strokeColor)) {
            return false;
         } else if(!U0.B_2.c(this.onVoiceRecordIconColor, colors.onVoiceRecordIconColor)) {
            return false;
         } else if(!U0.B_2.c(this.offVoiceRecordIconColor, colors.offVoiceRecordIconColor)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int seed = U0.B_2.i;
      // The hash starts as the first field's Long.hashCode times 31, folds four fields through
      // HashAndResetUtil.combineLongHash with 31, and adds the last field's Long.hashCode as is.
      // Instances equal under equals must hash equally, so both methods change together.
      int result = Long.hashCode(this.containerColor) * 31;
      result = HashAndResetUtil.combineLongHash(result, 31, this.placeholderTextColor);
      result = HashAndResetUtil.combineLongHash(result, 31, this.typingTextColor);
      result = HashAndResetUtil.combineLongHash(result, 31, this.strokeColor);
      result = HashAndResetUtil.combineLongHash(result, 31, this.onVoiceRecordIconColor);
      return result + Long.hashCode(this.offVoiceRecordIconColor);
   }

   @Override
   public final String toString() {
      // All six colors are formatted with U0.B_2.i first. Labels and values then alternate across
      // startBuilder, appendParts and the trailing appends, ending with the closing parenthesis.
      String container = U0.B_2.i(this.containerColor);
      String placeholderText = U0.B_2.i(this.placeholderTextColor);
      String typingText = U0.B_2.i(this.typingTextColor);
      String stroke = U0.B_2.i(this.strokeColor);
      String onVoiceRecordIcon = U0.B_2.i(this.onVoiceRecordIconColor);
      String offVoiceRecordIcon = U0.B_2.i(this.offVoiceRecordIconColor);
      StringBuilder sb = StringBuilderFactory.startBuilder("SearchBarColors(containerColor=", container, ", placeholderTextColor=", placeholderText, ", typingTextColor=");
      TextAppender.appendParts(sb, typingText, ", strokeColor=", stroke, ", onVoiceRecordIconColor=");
      return sb.append(onVoiceRecordIcon).append(", offVoiceRecordIconColor=").append(offVoiceRecordIcon).append(")").toString();
   }
}
