package app.auth.ui

import A0.C1_2
import R5.b7_2
import app.ui.textstyle.AppTheme
import w0.F2_2

/**
 * extraContent is called with the same A0.j_2 and 0. When it is null, only its K and C calls run.
 */
class LabeledTextBlock public constructor(
    private val firstText: String,
    private val extraContent: ((A0.j_2, Int) -> Unit)?,
    private val secondText: String,
) : Any(), (Any?, Any?) -> Unit {
    override fun invoke(param1: Any?, param2: Any?) {
        param1 as A0.j_2
        val param2 = param2 as Int
        // For param2 = 2, B gets 0 and false, because 2 and 3 is exactly 2. For 3, it gets 1 and
        // true.
        if (param1.B(param2 and 1, (param2 and 3) != 2)) {
            val paddedModifier = androidx.compose.foundation.layout.e_2.d(androidx.compose.foundation.layout.f_2.a, 16.0F)
            val columnPolicy = j0.o_2.a(j0.b_2.g(10.0F), M0.d_2.a_2.m, param1, 6)
            val columnKeyHash = param1.E()
            val columnLocalMap = param1.z()
            val columnModifier = androidx.compose.ui.c_2.c(param1, paddedModifier)
            // nodeFactory is shared by the column and the row.
            val nodeFactory = m1.g_2.a_2.b_4
            if (param1.v() == null) {
                A0.g_2.c()
                throw NullPointerException()
            } else {
                param1.q()
                if (param1.l()) {
                    param1.u(nodeFactory)
                } else {
                    param1.A()
                }
                C1_2.a(param1, m1.g_2.a_2.e, columnPolicy)
                C1_2.a(param1, m1.g_2.a_2.d_4, columnLocalMap)
                // setCompositeKeyHash is reused for the row's key hash as well.
                val setCompositeKeyHash = m1.g_2.a_2.f
                if (param1.l() || param1.f() != columnKeyHash) {
                    b7_2.d(columnKeyHash, param1, columnKeyHash, setCompositeKeyHash)
                }
                C1_2.a(param1, m1.g_2.a_2.c_4, columnModifier)
                // The font family comes from H5.b_2.a(AppTheme, param1), while secondText reads it
                // from AppTheme.typography(param1).
                F2_2.b(firstText, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x1.L_2(0L, L1.r_2.c(16.0F), B1.F_2.h, H5.b_2.a(AppTheme, param1).fontFamily, L1.r_2.c(0.0F), 0, L1.r_2.c(20.0F), 16645977), param1, 0, 0, 65534)
                // The row uses 4.0F, M0.d_2.a_2.k and flags 54, unlike the column's 10.0F,
                // M0.d_2.a_2.m and 6.
                val rowPolicy = j0.S_2.a(j0.b_2.g(4.0F), M0.d_2.a_2.k, param1, 54)
                val rowKeyHash = param1.E()
                val rowLocalMap = param1.z()
                // The row starts from the plain base modifier rather than the padded one.
                val rowModifier = androidx.compose.ui.c_2.c(param1, androidx.compose.ui.d_2.a_2.b)
                if (param1.v() == null) {
                    A0.g_2.c()
                    throw NullPointerException()
                } else {
                    param1.q()
                    if (param1.l()) {
                        param1.u(nodeFactory)
                    } else {
                        param1.A()
                    }
                    C1_2.a(param1, m1.g_2.a_2.e, rowPolicy)
                    C1_2.a(param1, m1.g_2.a_2.d_4, rowLocalMap)
                    if (param1.l() || param1.f() != rowKeyHash) {
                        b7_2.d(rowKeyHash, param1, rowKeyHash, setCompositeKeyHash)
                    }
                    C1_2.a(param1, m1.g_2.a_2.c_4, rowModifier)
                    // Each branch calls K with its own key, so the single C that follows closes
                    // whichever branch ran.
                    when (val content = extraContent) {
                        null -> {
                            param1.K(1039490766)
                        }
                        else -> {
                            param1.K(-1213394029)
                            content.invoke(param1, 0)
                        }
                    }
                    param1.C()
                    F2_2.b(secondText, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        x1.L_2(0L, L1.r_2.c(16.0F),
                            B1.F_2.g, AppTheme.typography(param1).fontFamily,
                            L1.r_2.c(0.0F),
                            0, L1.r_2.c(20.0F), 16645977), param1, 0, 0, 65534)
                    param1.I()
                    param1.I()
                }
            }
        } else {
            // Runs when B returns false; neither text is shown.
            param1.x()
        }
    }
}
