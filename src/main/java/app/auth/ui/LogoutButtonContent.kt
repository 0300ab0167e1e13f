package app.auth.ui

import j0.V_2
import w0.F2_2

class LogoutButtonContent : (V_2, A0.j_2, Int) -> Unit {
    override fun invoke(scope: V_2, composer: A0.j_2, flags: Int) {
        // Bit 0 and the 0x11 mask decide whether this body must run; otherwise the previous output
        // is kept by skipping.
        if (composer.B(flags and 1, (flags and 0x11) != 16)) {
            F2_2.b("Выйти из аккаунта", null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.x()
        }
    }
}
