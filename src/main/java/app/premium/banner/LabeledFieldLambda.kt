/*
 * Builds a layout from a fixed measure policy and the plain base modifier. It then calls
 * KitHeader.withState with state, label, hint and trailing, and calls D0_2.a with onClick and
 * HeaderIcons.labeledFieldIcon. Setup order, skip test and modifier values match TextFieldLambda;
 * the header call and the icon are what differ.
 */
package app.premium.banner

import A0.C1_2

import F6.E_2

import outlines.ComposerOutlines

import uikit.HeaderState
import uikit.KitHeader

class LabeledFieldLambda(
    @JvmField val state: HeaderState?,
    @JvmField val label: String?,
    @JvmField val hint: String?,
    @JvmField val trailing: I0.b_2?,
    @JvmField val onClick: U6.a_2?,
) : U6.p_2 {
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as A0.j_2
        val changed = o1 as Int
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            val measurePolicy = j0.f_2.d(M0.d_2.a_2.c, false)
            val keyHash = composer.E()
            val locals = composer.z()
            // baseModifier is the root modifier unchanged and also the start of both child
            // modifiers. The 16f and 8f values therefore each apply to one child only and never
            // add up.
            val baseModifier = androidx.compose.ui.d_2.a_2.b
            val materialized = androidx.compose.ui.c_2.c(composer, baseModifier)
            val nodeFactory = m1.g_2.a_2.b_4
            if (composer.v() == null) {
                // Reports an invalid applier; the call above always throws.
                A0.g_2.c()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.u(nodeFactory)
            } else {
                composer.A()
            }
            C1_2.a(composer, m1.g_2.a_2.e, measurePolicy)
            C1_2.a(composer, m1.g_2.a_2.d_4, locals)
            val setKeyHash = m1.g_2.a_2.f
            if (composer.l() || composer.f() != keyHash) {
                ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            C1_2.a(composer, m1.g_2.a_2.c_4, materialized)
            KitHeader.withState(androidx.compose.foundation.layout.e_2.d(baseModifier, 16f), state, null, label, hint, trailing, composer, 6, 4)
            val iconModifier = androidx.compose.foundation.layout.f_2.f(
                androidx.compose.foundation.layout.e_2.d(baseModifier, 8f),
                40f,
            )
            // onClick goes only to this call; the header gets no handler from this lambda.
            w0.D0_2.a(onClick, iconModifier, false, HeaderIcons.labeledFieldIcon, composer, 24624, 12)
            composer.I()
        } else {
            composer.x()
        }
        return E_2.INSTANCE
    }
}
