/*
 * Builds the banner's inner column for a given composer and change mask: one layout whose measure
 * policy comes from size and whose modifier adds contentPadding, holding a text line and then a
 * button labelled label. Its parameters and its 16, 20 and 0 text sizes match the Column body of
 * showActionBanner.
 */
package app.premium.banner

import A0.C1_2

import B1.F_2

import F6.E_2

import fontloading.FontLoader

import fonts.AppFont

import j0.L_2

import outlines.ComposerOutlines

import slots.TextSlot

import uikit.KitButton

import w0.F2_2

class BannerContentLambda(
    @JvmField val contentPadding: L_2?,
    @JvmField val size: Float,
    @JvmField val text: String?,
    @JvmField val colors: BannerColors?,
    @JvmField val onClick: U6.a_2?,
    @JvmField val label: String?,
) : U6.p_2 {
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as A0.j_2
        val changed = o1 as Int
        // The body runs only when B accepts bit 0 and the (changed and 3) != 2 test: changed = 2
        // makes the second argument false, while 0 or 3 make it true. Otherwise only x() runs.
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            val fillWidth = androidx.compose.foundation.layout.f_2.a
            val modifier = androidx.compose.foundation.layout.e_2.c(fillWidth, contentPadding)
            val measurePolicy = j0.o_2.a(j0.b_2.g(size), M0.d_2.a_2.n, composer, 48)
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
            // The hash setter is called only on the l() branch or when f() no longer equals the
            // keyHash read at the start.
            if (composer.l() || composer.f() != keyHash) {
                ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            C1_2.a(composer, m1.g_2.a_2.c_4, materialized)
            val fontFamily = FontLoader.load(AppFont, composer).fontFamily
            val fontWeight = F_2.g
            val fontSize = L1.r_2.c(16)
            val lineHeight = L1.r_2.c(20)
            val letterSpacing = L1.r_2.c(0)
            val textStyle = x1.L_2(0L, fontSize, fontWeight, fontFamily, letterSpacing, 0, lineHeight, 16645977)
            val textAlign = I1.h_2(3)
            F2_2.b(text, null, 0L, 0L, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65022)
            // colors is the only argument forced with !! here, so a null colors throws only after
            // the text call has already run.
            val buttonColors = colors!!.buttonColors
            val buttonContent = I0.c_2.b(-1389897678, TextSlot(label, 1), composer)
            // The same fillWidth value that starts the column modifier also serves as the button's
            // modifier.
            KitButton.button(onClick, buttonColors, null, fillWidth, false, null, 0.0f, null, buttonContent, composer, 805309440, 500)
            composer.I()
        } else {
            composer.x()
        }
        return E_2.INSTANCE
    }
}
