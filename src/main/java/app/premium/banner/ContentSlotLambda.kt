/*
 * Builds a layout whose modifier is the contentPadding-padded base run through
 * SheetModifiers.decorate and whose measure policy comes from spacing, then fills it with
 * PremiumSheet.header and the caller's content. It uses the same setup order as
 * BannerContentLambda, so the header always comes before content.
 */
package app.premium.banner

import A0.C1_2

import F6.E_2

import j0.L_2

import modifiers.SheetModifiers

import outlines.ComposerOutlines

class ContentSlotLambda(
    @JvmField val contentPadding: L_2?,
    @JvmField val spacing: Float,
    @JvmField val text: String?,
    @JvmField val onClick: U6.a_2?,
    @JvmField val content: I0.b_2?,
) : U6.p_2 {
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as A0.j_2
        val changed = o1 as Int
        // This is the same skip test as the banner lambda: changed = 2 makes the second argument
        // false, and only x() runs.
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            val modifier = SheetModifiers.decorate(
                androidx.compose.foundation.layout.e_2.c(androidx.compose.foundation.layout.f_2.a, contentPadding),
            )
            val measurePolicy = j0.o_2.a(j0.b_2.g(spacing), M0.d_2.a_2.m, composer, 0)
            val keyHash = composer.E()
            val locals = composer.z()
            val materialized = androidx.compose.ui.c_2.c(composer, modifier)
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
            // The header is called before content is checked, so a null content throws through !!
            // after the header call has already run.
            PremiumSheet.header(0, composer, onClick, text)
            content!!.invoke(composer, 0)
            composer.I()
        } else {
            composer.x()
        }
        return E_2.INSTANCE
    }
}
