/*
 * Runs one back gesture against the back stack. With more than one entry it resets progress and
 * passes the top and previous entries to navigationService.b().e. It then collects updates through
 * a BackStackEmitter. On completion it hides the transition and calls navigationService.e with the
 * top entry; cancellation only hides it.
 */
package app.navhost

import A0.m0_2
import A0.p0_2
import G2.e_2
import b.b_2
import k7.f_2
import kotlin.coroutines.cancellation.CancellationException

class NavHostSyncCoroutine(
	val navigationService: e_2,
	val backStack: p0_2<List<F2.j_2>>,
	val progress: m0_2,
	val visible: p0_2<Boolean>
) : suspend (f_2<b_2>) -> Unit {
	override suspend fun invoke(backStackUpdates: f_2<b_2>) {
		// backStackTop stays null when the stack holds one entry or none.
		val backStackTop = if (backStack.value.size > 1) {
			progress.b(0f)
			backStack.value.lastOrNull().also {
				navigationService.b().e(it!!)
			}.also {
				backStack.value[backStack.value.size - 2].apply {
					navigationService.b().e(this)
				}
			}
		} else null

		try {
			backStackUpdates.c(BackStackEmitter(backStack, visible, progress))
			if (backStack.value.size > 1) {
				visible.value = false
				navigationService.e(backStackTop!!, false)
			}
		} catch (e: CancellationException) {
			// A cancelled gesture only hides the transition state.
			if (backStack.value.size > 1) {
				visible.value = false
			}
		}
	}
}
