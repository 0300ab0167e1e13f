/*
 * Passes a SnackbarMessage's image vector and text to F0_2.b and F2_2.b, with index choosing one
 * of two layouts. In both layouts this happens only when the changed-flag check passes; otherwise
 * composer.x() is the only call. Index 1 also builds an x1.L_2 text style from the app font family
 * and the values 14 and 18.
 */
package app.tariff

import app.ui.textstyle.AppTheme
import app.typography.AppFonts
import app.ui.components.SnackbarMessage
import w0.F0_2
import w0.F2_2

class SnackbarContent(
    private val message: SnackbarMessage,
    private val index: Int
) : (j0.V_2, A0.j_2, Int) -> Unit {
    override fun invoke(
        scope: j0.V_2,
        composer: A0.j_2,
        changed: Int
    ) {
        when (index) {
            0 -> {
                // The second argument is false only when bit 0 of changed is clear and bit 4 is
                // set. For example, changed = 16 gives 16 and 0x11 = 16, so it is false; changed =
                // 17 gives 17, so it is true.
                if (composer.B(changed and 1, (changed and 0x11) != 16)) {
                    val vector = message.imageVector
                    if (vector == null) {
                        composer.K(-684741331)
                        composer.C()
                    } else {
                        // In this layout a null image vector also leaves out the text, because
                        // F2_2.b is called only in this branch.
                        composer.K(-684741330)
                        F0_2.b(vector, null, null, 0L, composer, 48, 12)
                        F2_2.b(
                            message.text,
                            null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070
                        )
                        composer.C()
                    }
                } else {
                    composer.x()
                }
            }
            else -> {
                if (composer.B(changed and 1, (changed and 0x11) != 16)) {
                    val vector = message.imageVector
                    if (vector == null) {
                        composer.K(1168439679)
                    } else {
                        composer.K(1168439680)
                        F0_2.b(vector, null, null, 0L, composer, 48, 12)
                    }
                    // Unlike index 0, one composer.C() here closes both branches, and the text
                    // below is emitted whether or not the vector is null.
                    composer.C()
                    val text = message.text
                    val fontFamily = AppFonts.of(AppTheme, composer).fontFamily
                    val fontWeight = B1.F_2.g
                    val fontSize = L1.r_2.c(14)
                    val lineHeight = L1.r_2.c(18)
                    val letterSpacing = L1.r_2.c(0)
                    F2_2.b(
                        text,
                        null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        x1.L_2(0L, fontSize, fontWeight, fontFamily, letterSpacing, 0, lineHeight, 16645977),
                        composer, 0, 0, 65534
                    )
                } else {
                    composer.x()
                }
            }
        }
    }
}
