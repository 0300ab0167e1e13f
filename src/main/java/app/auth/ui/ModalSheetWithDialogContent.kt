/*
 * Shows a destructive confirm button and a secondary cancel button, both full-width and large. The
 * confirm button's enabled argument is true only while the AccountState read from stateFlow has
 * isLoading false. Its ConfirmDeleteAction is cached in a slot and rebuilt when k or J report a
 * change in state or onDismiss, or when the slot holds the empty value. The cancel lambda is
 * SwitchableAction with kind 0 on showFlag, and it is rebuilt only when its slot is empty.
 */
package app.auth.ui

import A0.p0_2
import uikit.AppButtons
import app.ui.components.ButtonSize
import uikit.ButtonStyle

class ModalSheetWithDialogContent public constructor(
    private val state: AccountViewModel,
    private val onDismiss: () -> Unit,
    private val stateFlow: p0_2,
    private val showFlag: p0_2,
) : Any(), (Any?, Any?, Any?) -> Unit {
    override fun invoke(param1: Any?, param2: Any?, param3: Any?) {
        param1 as j0.r_2
        param2 as A0.j_2
        val param3 = param3 as Int
        if (param2.B(param3 and 1, (param3 and 0x11) != 16)) {
            val destructiveStyle = ButtonStyle.destructive
            val largeSize = ButtonSize.Large
            val fillWidth = androidx.compose.foundation.layout.f_2.a
            // This throws ClassCastException if stateFlow holds anything other than AccountState.
            val isEnabled = !(stateFlow.getValue() as AccountState).isLoading
            val stateChanged = param2.k(state)
            // The non-short-circuit or keeps J called even when k already reports a change.
            val actionChanged = stateChanged or param2.J(onDismiss)
            var confirmAction = param2.f()
            val empty = A0.j_2.a_2.a
            if (actionChanged || confirmAction == empty) {
                confirmAction = ConfirmDeleteAction(state, onDismiss, showFlag)
                param2.D(confirmAction)
            }

            AppButtons.button(confirmAction as () -> Unit,
                destructiveStyle,
                null,
                fillWidth,
                isEnabled,
                null,
                0.0F,
                largeSize,
                AccountComposables.confirmDeleteLabel,
                param2,
                905972736,
                228)
            val secondaryStyle = ButtonStyle.secondary
            var closeAction = param2.f()
            if (closeAction == empty) {
                // Kind 0 makes this lambda set showFlag to false and return Unit.
                closeAction = SwitchableAction(showFlag, 0)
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
                AccountComposables.cancelDeleteLabel,
                param2,
                905972742,
                244)
        } else {
            param2.x()
        }
    }
}
