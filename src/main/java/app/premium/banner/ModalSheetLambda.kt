/*
 * When invoked with a scope, a composer and a change mask, forwards the stored title, onDismiss,
 * sheetPadding, sheetElevation and content to PremiumSheet.content; the scope argument is cast but
 * never used.
 */
package app.premium.banner

import F6.E_2

import j0.L_2
import j0.M_2

class ModalSheetLambda(
    @JvmField val title: String?,
    @JvmField val onDismiss: U6.a_2?,
    sheetPadding: M_2?,
    @JvmField val sheetElevation: Float,
    @JvmField val content: I0.b_2?,
) : U6.q_2 {
    @JvmField
    val sheetPadding: L_2? = sheetPadding

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val sheetScope = o as j0.r_2
        val composer = o1 as A0.j_2
        val changed = o2 as Int
        // The mask here is 0x11: changed = 16 gives false, so only x() runs.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            PremiumSheet.content(title, onDismiss, sheetPadding, sheetElevation, content, composer, 0)
        } else {
            composer.x()
        }
        return E_2.INSTANCE
    }
}
