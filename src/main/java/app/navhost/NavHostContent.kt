/*
 * Function object that forwards every captured navigation host argument, together with the
 * composer, to S_2.b each time it is invoked.
 */
package app.navhost

import A0.N0_2
import F2.Z_2
import F2.c0_2
import F2.h0_2
import G2.S_2
import b0.A0_2
import b0.r_2
import b0.y0_2

// Re-runs the host with the captured arguments when its scope recomposes.
class NavHostContent(
	val navController: c0_2,
	val startDestination: Any,
	val modifier: androidx.compose.ui.d_2,
	val contentAlignment: M0.d_2,
	val providers: Map<b7.n_2, h0_2<*>>,
	val enterTransition: (r_2<F2.j_2>) -> y0_2,
	val exitTransition: (r_2<F2.j_2>) -> A0_2,
	val popEnterTransition: (r_2<F2.j_2>) -> y0_2,
	val popExitTransition: (r_2<F2.j_2>) -> A0_2,
	val onNavEntry: (Z_2) -> Unit,
	val changed: Int
) : (A0.j_2, Int) -> Unit {
	override fun invoke(composer: A0.j_2, flags: Int) {
		// The flags argument is ignored; changed is ORed with 1 before N0_2.m, so the value passed
		// on always has its lowest bit set.
		S_2.b(
			navController,
			startDestination,
			modifier,
			contentAlignment,
			providers,
			enterTransition,
			exitTransition,
			popEnterTransition,
			popExitTransition,
			onNavEntry,
			composer,
			N0_2.m(changed or 1),
			)
	}
}
