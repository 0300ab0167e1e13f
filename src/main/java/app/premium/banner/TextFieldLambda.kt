/*
 * Builds a layout from a fixed measure policy and the plain base modifier. It then calls
 * KitHeader.plain with title, subtitle and icon, and calls D0_2.a with onClick and
 * HeaderIcons.textFieldIcon. Setup, skip test and modifier values match LabeledFieldLambda; the
 * header call and the icon are what differ.
 */
package app.premium.banner

import A0.C1_2

import F6.E_2

import outlines.ComposerOutlines

import uikit.KitHeader

class TextFieldLambda(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val icon: I0.b_2?,
    @JvmField val onClick: U6.a_2?,
) : U6.p_2 {
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as A0.j_2
        val changed = o1 as Int
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            val measurePolicy = j0.f_2.d(M0.d_2.a_2.c, false)
            val keyHash = composer.E()
            val locals = composer.z()
            val baseModifier = androidx.compose.ui.d_2.a_2.b
            val materialized = androidx.compose.ui.c_2.c(composer, baseModifier)
            val nodeFactory = m1.g_2.a_2.b_4
            // When v() is null, nothing after this point runs, so neither the layout nor its
            // children are set up.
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
            // The icon field goes only to the header, while the D0_2.a call below always gets the
            // fixed HeaderIcons.textFieldIcon.
            KitHeader.plain(androidx.compose.foundation.layout.e_2.d(baseModifier, 16f), title, subtitle, icon, composer, 6)
            // This is built from baseModifier rather than from the header's modifier, so it
            // carries only the 8f and 40f values.
            val iconModifier = androidx.compose.foundation.layout.f_2.f(
                androidx.compose.foundation.layout.e_2.d(baseModifier, 8f),
                40f,
            )
            w0.D0_2.a(onClick, iconModifier, false, HeaderIcons.textFieldIcon, composer, 24624, 12)
            composer.I()
        } else {
            composer.x()
        }
        return E_2.INSTANCE
    }
}
