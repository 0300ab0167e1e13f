/*
 * Shows MaterialIcons.getFillHeart when showIcon is true and MaterialIcons.getHeart otherwise,
 * drawn by w0.F0_2.b with a fixed color from U0.D_2.c.
 */
package app.ui.components;

import app.helpers.ThemeUtil;
import app.icons.MaterialIcons;
import app.ui.textstyle.AppTheme;

public final class IconContent implements U6.p_2 {
   public final boolean showIcon;

   public IconContent(boolean showIcon) {
      this.showIcon = showIcon;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      A0.j_2 currentComposer = (A0.j_2) composer;
      int changedFlags = (Integer) changed;
      // Drawing happens only when B returns true for bit 0 of changed and for whether its two low
      // bits differ from 2. When it returns false, x() is called and no icon is drawn.
      if(currentComposer.B(changedFlags & 1, (changedFlags & 3) != 2)) {
         a1.d_2 icon;
         if(this.showIcon) {
            MaterialIcons.INSTANCE.getClass();
            icon = MaterialIcons.getFillHeart();
         } else {
            MaterialIcons.INSTANCE.getClass();
            icon = MaterialIcons.getHeart();
         }

         ThemeUtil.applyColors(AppTheme.INSTANCE, 4278223088L, 4278225151L);
         U0.D_2.c(4294950978L);
         U0.D_2.c(4294892544L);
         w0.F0_2.b(icon, null, null, U0.D_2.c(4292887106L), currentComposer, 48, 4);
      } else {
         currentComposer.x();
      }
      return F6.E_2.INSTANCE;
   }
}
