package app.auth.ui

import A0.C1_2
import R5.b7_2
import uikit.AppButtons
import app.ui.components.ButtonSize
import uikit.ButtonStyle

class AuthSuccessContent public constructor(
    private val state: AccountState,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
) : Any(), (Any?, Any?) -> Unit {
    override fun invoke(param1: Any?, param2: Any?) {
        param1 as A0.j_2
        val param2 = param2 as Int
        if (param1.B(param2 and 1, (param2 and 3) != 2)) {
            val fillSize = androidx.compose.foundation.layout.f_2.c
            val paddedModifier = androidx.compose.foundation.layout.e_2.d(fillSize, 16.0F)
            val measurePolicy = j0.o_2.a(j0.b_2.g(16.0F), M0.d_2.a_2.m, param1, 6)
            val compositeKeyHash = param1.E()
            val localMap = param1.z()
            val materialized = androidx.compose.ui.c_2.c(param1, paddedModifier)
            val nodeFactory = m1.g_2.a_2.b_4
            // A null v calls A0.g_2.c and throws NullPointerException, so no child or button is
            // added.
            if (param1.v() == null) {
                A0.g_2.c()
                throw NullPointerException()
            } else {
                param1.q()
                // The same l test later forces the key hash write, so both branches must keep that
                // check.
                if (param1.l()) {
                    param1.u(nodeFactory)
                } else {
                    param1.A()
                }
                C1_2.a(param1, m1.g_2.a_2.e, measurePolicy)
                C1_2.a(param1, m1.g_2.a_2.d_4, localMap)
                val setCompositeKeyHash = m1.g_2.a_2.f
                // compositeKeyHash is read by E before q. It is written whenever l is true, or
                // when f returns a different value.
                if (param1.l() || param1.f() != compositeKeyHash) {
                    b7_2.d(compositeKeyHash, param1, compositeKeyHash, setCompositeKeyHash)
                }
                C1_2.a(param1, m1.g_2.a_2.c_4, materialized)
                val columnScope = j0.s_2
                val state = state
                // The first argument is state.email != null. EmailLabelContent, wrapped with key
                // 1684434927, reads state.email with !! in its true branch.
                androidx.compose.animation.b_2.b(state.email != null, null, null, null, null, null, I0.c_2.b(1684434927, EmailLabelContent(state), param1), param1, 1572864, 62)
                // This row does not depend on state; its label and provider text are fixed
                // strings.
                InfoRows.infoRow("Вход выполнен через", "VK ID", AccountComposables.loginProviderIcon, param1, 438)
                val primaryStyle = ButtonStyle.primary
                val fillWidth = androidx.compose.foundation.layout.f_2.a
                val largeSize = ButtonSize.Large
                AppButtons.button(primaryAction,
                    primaryStyle,
                    null,
                    fillWidth,
                    false,
                    null,
                    0.0F,
                    largeSize,
                    AccountComposables.logoutButtonLabel,
                    param1,
                    905972736,
                    244)
                // Sits between the two buttons, using columnScope.a applied to the base modifier.
                T6.a_2.a(param1, columnScope.a(androidx.compose.ui.d_2.a_2.b))
                AppButtons.button(secondaryAction,
                    ButtonStyle.withColors(ButtonStyle.secondary, 0L, U0.D_2.c(4292887106L), U0.D_2.c(4292887106L), 39),
                    null,
                    fillWidth,
                    false,
                    null,
                    0.0F,
                    largeSize,
                    AccountComposables.deleteButtonLabel,
                    param1,
                    905972736,
                    244)
                // Closes what q opened and runs only on the non-null v path.
                param1.I()
            }
        } else {
            // Runs when B returns false; no child or button is added.
            param1.x()
        }
    }
}
