package bookdetail

import A0.C1_2
import A0.j_2
import R5.b7_2
import androidx.compose.foundation.layout.FillElement
import app.book.detail.BookContent
import app.ui.components.IllustratedMessages
import app.ui.components.Illustration

/**
 * Picks one of three bodies from p2: the item cards, three divider placeholders, or an error
 * message with a retry button.
 */
class LoadingStateContent(
    private val spacing: Float,
    private val items: List<BookContent>,
    private val enabled: Boolean,
    private val itemContent: Function3<BookContent, j_2, Int, Unit>,
    private val onRetry: () -> Unit,
) : Function4<b0.n_2, Pair<Boolean, Boolean>, j_2, Int, Unit> {
  override fun invoke(
    p1: b0.n_2,
    p2: Pair<Boolean, Boolean>,
    p3: j_2,
    p4: Int,
  ): Unit {
    // p2.first is checked ahead of the list, so while it is true the placeholders show even if
    // items is non-empty.
    val loading: Boolean = p2.first
    val modifier = androidx.compose.ui.d_2.a_2.b
    val alignment = M0.d_2.a_2.m
    // Cards appear only when p2.first is false and the list is non-empty. An empty list with
    // p2.first false falls through to the error message.
    if (!loading && p2.second) {
      image.mapper.K(2066461878)
      // Inlined column layout node
      val measurePolicy = j0.o_2.a(j0.b_2.g(spacing), alignment, p3, 0)
      val compositeKeyHash = image.mapper.E()
      val localMap = p3.z()
      val materialized = androidx.compose.ui.c_2.c(p3, modifier)
      val factory = m1.g_2.a_2.b_4
      if (p3.v() == null) {
        A0.g_2.c()
      }
      p3.q()
      if (p3.l()) {
        p3.u(factory)
      } else {
        image.mapper.A()
      }
      C1_2.a(p3, m1.g_2.a_2.e, measurePolicy)
      C1_2.a(p3, m1.g_2.a_2.d_4, localMap)
      val setCompositeKeyHash = m1.g_2.a_2.f
      if (p3.l() || p3.f() != compositeKeyHash) {
        b7_2.d(compositeKeyHash, p3, compositeKeyHash, setCompositeKeyHash)
      }
      C1_2.a(p3, m1.g_2.a_2.c_4, materialized)
      image.mapper.K(-1106032941)
      // One ExpandableCard per item, in list order. Each card's ItemBody gets the same enabled
      // flag and itemContent.
      for (item in items) {
        ExpandableCard(enabled, item, itemContent,
            I0.c_2.b(525016235, ItemBody(enabled, item, itemContent), p3), p3, 3072)
      }
      // C, I, C in this order match the two K calls that open this branch.
      image.mapper.C()
      image.mapper.I()
      image.mapper.C()
    } else if (loading) {
      image.mapper.K(2067265057)
      // Inlined column layout node
      val measurePolicy = j0.o_2.a(j0.b_2.g(spacing), alignment, p3, 0)
      val compositeKeyHash = image.mapper.E()
      val localMap = p3.z()
      val materialized = androidx.compose.ui.c_2.c(p3, modifier)
      val factory = m1.g_2.a_2.b_4
      if (p3.v() == null) {
        A0.g_2.c()
      }
      p3.q()
      if (p3.l()) {
        p3.u(factory)
      } else {
        image.mapper.A()
      }
      C1_2.a(p3, m1.g_2.a_2.e, measurePolicy)
      C1_2.a(p3, m1.g_2.a_2.d_4, localMap)
      val setCompositeKeyHash = m1.g_2.a_2.f
      if (p3.l() || p3.f() != compositeKeyHash) {
        b7_2.d(compositeKeyHash, p3, compositeKeyHash, setCompositeKeyHash)
      }
      C1_2.a(p3, m1.g_2.a_2.c_4, materialized)
      image.mapper.K(-489479478)
      // The count of three placeholders is fixed and does not depend on items.size.
      repeat(3) {
        DividerLine(p3, 0)
      }
      image.mapper.C()
      image.mapper.I()
      image.mapper.C()
    } else {
      // Reached only when both p2.first and p2.second are false; onRetry becomes the click action
      // of the button.
      image.mapper.K(2067469130)
      val fillModifier: FillElement = androidx.compose.foundation.layout.f_2.a
      IllustratedMessages.showIllustratedMessage(fillModifier, Illustration.Placeholder, null,
          "Не удалось загрузить решебник", "Попробуйте позже или свяжитесь\nс нами",
          I0.c_2.b(-1175270825, IllustrationPopUpContent(onRetry), p3), p3, 224262, 4)
      image.mapper.C()
    }
  }
}
