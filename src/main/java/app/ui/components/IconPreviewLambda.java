/*
 * Draws the close icon from MaterialIcons through w0.F0_2.b, with a tint chosen by theme, whenever
 * the composer allows it.
 */
package app.ui.components;

import A0.j_2;
import F6.E_2;
import U6.p_2;
import app.div.templates.TimeAndConfigUtil;
import app.icons.MaterialIcons;
import app.ui.textstyle.AppTheme;

public final class IconPreviewLambda implements p_2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int changed = (Integer) changedArg;
        // The second argument must be an Integer. When composer.B returns false, nothing is drawn
        // and composer.x() runs instead.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            a1.d_2 imageVector = MaterialIcons.getCloseIcon();
            long tint = TimeAndConfigUtil.convertTime(AppTheme.INSTANCE, 4280427042L, 4287007903L);
            U0.D_2.c(4292664540L);
            w0.F0_2.b(imageVector, null, null, tint, composer, 48, 4);
        } else {
            composer.x();
        }
        return E_2.INSTANCE;
    }
}
