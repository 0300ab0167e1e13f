/*
 * Composable body that draws the close icon from MaterialIcons with one fixed ARGB value, or calls
 * composer.x instead when the check on composer returns false.
 */
package app.camera;

import A0.Composer;

import a1.ImageVector;

import w0.F0_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.icons.MaterialIcons;

import app.ui.textstyle.AppTheme;

public final class CameraPreviewContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The check gets bit 0 of the flags and whether the low two bits differ from 2; flags 2
        // give (0, false), flags 3 give (1, true).
        if (composer.B(((Integer) obj2).intValue() & 1, true ^ (((Integer) obj2).intValue() & 3) == 2)) {
            MaterialIcons.INSTANCE.getClass();
            ImageVector imageVectorCreateClose = MaterialIcons.createClose();
            AppTheme appTheme = AppTheme.INSTANCE;
            appTheme.getClass();
            U0.D_2.c(0xFF222222L);
            // Only this value reaches the drawing call below.
            long jArgb = U0.D_2.c(0xFF868C9FL);
            U0.D_2.c(0xFFDCDCDCL);
            int i = U0.B_2.i;
            F0_2.b(imageVectorCreateClose, null, null, jArgb, composer, 48, 4);
        } else {
            composer.x();
        }
        return Unit.INSTANCE;
    }
}
