/*
 * When more than one entry is on the back stack, each emitted value marks visible and forwards
 * value.c to progress.
 */
package app.navhost

import A0.m0_2
import A0.p0_2
import b.b_2
import k7.g_2

class BackStackEmitter(
	val backStack: p0_2<List<F2.j_2>>,
	val visible: p0_2<Boolean>,
	val progress: m0_2
) : g_2<b_2> {
	override suspend fun emit(value: b_2) {
		if (backStack.value.size > 1) {
			visible.value = true
			progress.b(value.c)
		}
	}
}
