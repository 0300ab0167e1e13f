/*
 * Runs one of two bodies chosen by kind. Kind 0 casts content to SnackbarMessage and, when B
 * allows, shows either its text alone or F0_2.b with the icon followed by the text. Each case is
 * bracketed by K and C, with keys 275456595 and 275456596. Any other kind casts content to m5.g_2,
 * reads a three-argument function from content.a.a and calls it with the first two arguments and
 * param3 and 14.
 */
package app.auth.ui

import j0.V_2
import uikit.SnackbarMessage
import w0.F0_2
import w0.F2_2

class SwitchableContent public constructor(private val content: Any, private val kind: Int) : Any(), (Any?, Any?, Any?) -> Unit {
    // kind selects which of the two content bodies runs
    override fun invoke(param1: Any?, param2: Any?, param3: Any?) {
        when (kind) {
            0 -> {
                val content = content as SnackbarMessage
                param1 as V_2
                param2 as A0.j_2
                val param3 = param3 as Int
                // For param3 = 16, B gets 0 and false; for 17, it gets 1 and true.
                if (param2.B(param3 and 1, (param3 and 0x11) != 16)) {
                    when (val icon = content.icon) {
                        null -> {
                            param2.K(275456595)
                            F2_2.b(content.text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, param2, 0, 0, 131070)
                            param2.C()
                        }
                        else -> {
                            param2.K(275456596)
                            F0_2.b(icon, null, null, 0L, param2, 48, 12)
                            // Text follows the icon here; a message with a null icon shows
                            // only its text.
                            F2_2.b(content.text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, param2, 0, 0, 131070)
                            param2.C()
                        }
                    }
                } else {
                    // Runs when B returns false; neither text nor icon is shown.
                    param2.x()
                }
            }
            else -> {
                val content = content as m5.g_2
                param1 as b0.S_2
                param2 as A0.j_2
                // Only bits 1 to 3 of param3 reach the stored function, so 31 becomes 31 and 14,
                // which is 14.
                val param3 = param3 as Int
                (content.a.a.getValue() as (b0.S_2, A0.j_2, Int) -> Any?).invoke(param1, param2, param3 and 14)
            }
        }
    }
}
