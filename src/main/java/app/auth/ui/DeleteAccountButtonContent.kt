package app.auth.ui

import icons.AppIcons
import j0.V_2
import w0.F0_2
import w0.F2_2

class DeleteAccountButtonContent : (V_2, A0.j_2, Int) -> Unit {
    override fun invoke(scope: V_2, composer: A0.j_2, flags: Int) {
        if (composer.B(flags and 1, (flags and 0x11) != 16)) {
            // Icon is drawn before the label, so it sits on the leading side.
            F0_2.b(AppIcons.deleteIcon(), null, null, 0L, composer, 48, 12)
            F2_2.b("Удалить аккаунт", null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.x()
        }
    }
}
