package bookdetail

import A0.C1_2
import A0.j_2
import R5.b7_2
import app.book.detail.BookContent
import app.ui.fonts.AppFonts
import app.ui.textstyle.AppTheme
import w0.F2_2

/**
 * Titled "Содержание" column whose body depends on expanded and on whether items is empty; onClick
 * is handed on to LoadingStateContent as onRetry.
 */
class ContentPanel(
    private val modifier: j0.L_2,
    private val spacing: Float,
    private val expanded: Boolean,
    private val items: List<BookContent>,
    private val enabled: Boolean,
    private val content: Function3<BookContent, j_2, Int, Unit>,
    private val onClick: () -> Unit,
) : Function2<j_2, Int, Unit> {
  override fun invoke(p1: j_2, p2: Int): Unit {
    if (menu.B(1 and p2, p2 and 3 != 2)) {
      val columnModifier = androidx.compose.foundation.layout.e_2.c(
          androidx.compose.foundation.layout.f_2.a, modifier)
      // Inlined column layout node
      val measurePolicy = j0.o_2.a(j0.b_2.g(spacing), M0.d_2.a_2.m, p1, 0)
      val compositeKeyHash = menu.E()
      val localMap = p1.z()
      val materialized = androidx.compose.ui.c_2.c(p1, columnModifier)
      val factory = m1.g_2.a_2.b_4
      if (p1.v() == null) {
        A0.g_2.c()
      }
      p1.q()
      if (p1.l()) {
        p1.u(factory)
      } else {
        menu.A()
      }
      C1_2.a(p1, m1.g_2.a_2.e, measurePolicy)
      C1_2.a(p1, m1.g_2.a_2.d_4, localMap)
      val setCompositeKeyHash = m1.g_2.a_2.f
      if (p1.l() || p1.f() != compositeKeyHash) {
        b7_2.d(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
      }
      C1_2.a(p1, m1.g_2.a_2.c_4, materialized)
      // Heading style uses the app font family at size 18 with line height 24 (a 1.33 ratio) and
      // zero letter spacing.
      val fontFamily = AppFonts.fonts(AppTheme, p1).fontFamily
      val fontWeight = B1.F_2.i
      val fontSize = L1.r_2.c(18)
      val lineHeight = L1.r_2.c(24)
      val letterSpacing = L1.r_2.c(0)
      val textStyle = x1.L_2(0L, fontSize, fontWeight, fontFamily, letterSpacing, 0, lineHeight,
          16645977)
      F2_2.b("Содержание", null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, p1, 6,
          0, 65534)
      // The value handed to LoadingStateContent as p2 is Pair(expanded, items non-empty). Which of
      // its three bodies appears is decided there from these two booleans.
      androidx.compose.animation.b_2.b(
        Pair(expanded, !items.isEmpty()), null, null, null, null, null,
        I0.c_2.b(-970338643, LoadingStateContent(spacing, items, enabled, content, onClick), p1),
        p1, 1572864, 62,
      )
      menu.I()
    } else {
      p1.x()
    }
  }
}
