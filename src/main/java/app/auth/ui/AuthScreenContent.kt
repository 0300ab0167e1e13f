/*
 * A three-argument function object: when B on the second argument allows it, this calls
 * Surfaces.surface with an AuthSuccessContent built from the same state and actions. That content
 * is wrapped by I0.c_2.b with key -738494474. Otherwise it calls x.
 */
package app.auth.ui

import uikit.Surfaces

class AuthScreenContent public constructor(
    private val state: AccountState,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
) : Any(), (Any?, Any?, Any?) -> Unit {
    override fun invoke(param1: Any?, param2: Any?, param3: Any?) {
        param1 as j0.h_2
        param2 as A0.j_2
        val param3 = param3 as Int
        // For param3 = 16, B gets 0 and false, because 16 and 0x11 is exactly 16. For 17, it gets
        // 1 and true.
        if (param2.B(param3 and 1, (param3 and 0x11) != 16)) {
            Surfaces.surface(
                V4.a_2.a(androidx.compose.ui.d_2.a_2.b),
                q0.f_2.a(12),
                0L,
                0L,
                null,
                0.0F,
                null,
                I0.c_2.b(-738494474, AuthSuccessContent(state, primaryAction, secondaryAction), param2),
                param2,
                12582912,
                124
            )
        } else {
            param2.x()
        }
    }
}
