package bookdetail

import A0.j_2
import androidx.compose.foundation.layout.FillElement
import app.ui.components.ActionButton
import app.ui.components.ButtonColors
import j0.r_2

/**
 * Button for the load-failure message. LoadingStateContent passes its onRetry here as onClick.
 */
class IllustrationPopUpContent(
    private val onClick: () -> Unit,
) : Function3<r_2, j_2, Int, Unit> {
  override fun invoke(p1: r_2, p2: j_2, p3: Int): Unit {
    if (datastore.migration.B(1 and p3, p3 and 17 != 16)) {
      val fillModifier: FillElement = androidx.compose.foundation.layout.f_2.a
      // Primary colors, the FillElement modifier and BookDetailSingletons.PopUpPadding.
      ActionButton(onClick, ButtonColors.Primary, null, fillModifier, false, null, 0f, null,
          BookDetailSingletons.PopUpPadding, p2, 805309440, 500)
    } else {
      p2.x()
    }
  }
}
