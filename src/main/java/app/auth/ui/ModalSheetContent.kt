/*
 * Shows two full-width large buttons: a primary confirm button and a secondary cancel button.
 * Their click lambdas are read from a slot with f and stored back with D. ConfirmLogoutAction is
 * rebuilt when k reports state changed, when J reports onDismiss changed, or when the slot holds
 * the value named empty. CloseDialogAction on dismissState is rebuilt only when its slot holds
 * that empty value.
 */
package app.auth.ui

import A0.p0_2
import uikit.AppButtons
import app.ui.components.ButtonSize
import uikit.ButtonStyle

class ModalSheetContent public constructor(
    private val state: AccountViewModel,
    private val onDismiss: () -> Unit,
    private val dismissState: p0_2,
) : Any(), (Any?, Any?, Any?) -> Unit {
    override fun invoke(param1: Any?, param2: Any?, param3: Any?) {
        param1 as j0.r_2
        param2 as A0.j_2
        val param3 = param3 as Int
        if (param2.B(param3 and 1, (param3 and 0x11) != 16)) {
            val primaryStyle = ButtonStyle.primary
            val largeSize = ButtonSize.Large
            val fillWidth = androidx.compose.foundation.layout.f_2.a
            val stateChanged = param2.k(state)
            // Using or rather than || means J is still called when k already reports a change.
            val actionChanged = stateChanged or param2.J(onDismiss)
            var confirmAction = param2.f()
            val empty = A0.j_2.a_2.a
            // If state and onDismiss are unchanged and a lambda is stored, it is reused. A new
            // onDismiss makes a new ConfirmLogoutAction.
            if (actionChanged || confirmAction == empty) {
                confirmAction = ConfirmLogoutAction(state, onDismiss, dismissState)
                param2.D(confirmAction)
            }

            AppButtons.button(confirmAction as () -> Unit,
                primaryStyle,
                null,
                fillWidth,
                false,
                null,
                0.0F,
                largeSize,
                AccountComposables.confirmLogoutLabel,
                param2,
                905972736,
                244)
            val secondaryStyle = ButtonStyle.secondary
            var closeAction = param2.f()
            // The close lambda depends on no k or J check, so a different dismissState alone does
            // not rebuild it.
            if (closeAction == empty) {
                closeAction = CloseDialogAction(dismissState, 0)
                param2.D(closeAction)
            }
            AppButtons.button(closeAction as () -> Unit,
                secondaryStyle,
                null,
                fillWidth,
                false,
                null,
                0.0F,
                largeSize,
                AccountComposables.cancelLogoutLabel,
                param2,
                905972742,
                244)
        } else {
            param2.x()
        }
    }
}
