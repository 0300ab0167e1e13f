/*
 * Effect callback that moves navController.s from the previous owner's lifecycle to lifecycleOwner
 * when they differ, then returns a y_2.
 */
package app.navhost

import A0.K_2
import A0.L_2
import F2.c0_2
import G2.y_2
import androidx.lifecycle.t_2

class OwnerObserverAttacher(
	val navController: c0_2,
	val lifecycleOwner: t_2
) : (L_2) -> K_2 {
	override fun invoke(scope: L_2): K_2 {
		val observer = navController.s
		// Move the controller's observer to the new owner's lifecycle.
		if (lifecycleOwner != navController.o) {
			// The safe calls skip removal when no previous owner is set.
			navController.o?.lifecycle?.removeObserver(observer)
			navController.o = lifecycleOwner
			lifecycleOwner.lifecycle.addObserver(observer)
		}
		return y_2()
	}
}
