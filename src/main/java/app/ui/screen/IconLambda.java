/*
 * Composable body that draws the stored ImageVector through Icon.draw, or skips its group when the
 * composer reports no work to do.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.Icon;
import runtime.Composer;
import vector.ImageVector;

public final class IconLambda implements Function2 {
	public final ImageVector icon;

	public IconLambda(ImageVector imageVector) {
		this.icon = imageVector;
	}

	@Override // functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Integer) obj2).intValue();
		// Same test as the play-icon branch of AiIconPainterProvider: bit 0 of the flags, and
		// whether the low two bits differ from 2.
		if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
			Icon.draw(icon, null, null, 0L, composer, 48, 12);
		} else {
			composer.skipCurrentGroup();
		}
		return Unit.INSTANCE;
	}
}
