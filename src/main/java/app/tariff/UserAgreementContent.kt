/*
 * Emits a single text label inside a box node through the composer, but only when the changed-flag
 * check passes; otherwise composer.x() is the only call. The steps run in a fixed order. First it
 * gathers a modifier built from 16f and 12f, a measure policy, the composite key hash, the local
 * map and the materialized modifier. Then it calls composer.u or composer.A depending on
 * composer.l() and sets the policy, the map, the hash and the modifier. Next it emits the text
 * with a style built from 14, 18 and 0 and a theme-dependent color. Finally composer.I() is
 * called.
 */
package app.tariff

import A0.C1_2
import R5.Ua
import R5.b7_2
import app.palette.ThemeColors
import app.ui.textstyle.AppTheme
import app.typography.AppFonts
import w0.F2_2

// Composable body: a padded box holding the "user agreement" label.
class UserAgreementContent : (A0.j_2, Int) -> Unit {
    override fun invoke(
        composer: A0.j_2,
        changed: Int
    ) {
        // The check is false only when the low two bits of changed equal 2; for example, changed =
        // 2 gives 2 and 3 = 2.
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            val boxModifier = androidx.compose.foundation.layout.e_2.e(androidx.compose.foundation.layout.f_2.a, 16f, 12f)
            val measurePolicy = j0.f_2.d(M0.d_2.a_2.a, false)
            val compositeKeyHash = composer.E()
            val localMap = composer.z()
            val materializedModifier = androidx.compose.ui.c_2.c(composer, boxModifier)
            val nodeConstructor = m1.g_2.a_2.b_4
            // When composer.v() returns null, A0.g_2.c() runs and a NullPointerException is
            // thrown, so the rest of the body is skipped.
            if (composer.v() == null) {
                A0.g_2.c()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.u(nodeConstructor)
            } else {
                composer.A()
            }
            C1_2.a(composer, m1.g_2.a_2.e, measurePolicy)
            C1_2.a(composer, m1.g_2.a_2.d_4, localMap)
            val setCompositeKeyHash = m1.g_2.a_2.f
            // b7_2.d is called when composer.l() is true, or when composer.f() differs from the
            // hash gathered at the start.
            if (composer.l() || composer.f() != compositeKeyHash) {
                b7_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            C1_2.a(composer, m1.g_2.a_2.c_4, materializedModifier)
            val textModifier = androidx.compose.foundation.layout.e_2.f(androidx.compose.ui.d_2.a_2.b, 0.0f, 5f, 1)
            val fontFamily = AppFonts.of(AppTheme, composer).fontFamily
            val fontWeight = B1.F_2.g
            val fontSize = L1.r_2.c(14)
            val lineHeight = L1.r_2.c(18)
            val letterSpacing = L1.r_2.c(0)
            val style = x1.L_2(0L, fontSize, fontWeight, fontFamily, letterSpacing, 0, lineHeight, 16645977)
            val color = Ua.a(ThemeColors, 4278223088L, 4278225151L)
            U0.D_2.c(4294950978L)
            U0.D_2.c(4294892544L)
            U0.D_2.c(4292887106L)
            F2_2.b(
                "Пользовательское соглашение",
                textModifier, color, 0L, 0L, I1.i_2.c, null, 0L, 0, false, 0, 0, null, style,
                composer, 100663350, 0, 65272
            )
            composer.I()
        } else {
            composer.x()
        }
    }
}
