/*
 * Picks one of three bodies from a Pair whose first value is read as loading and whose second says
 * whether items is non-empty: a list of cards, a three-row placeholder, or an illustrated failure
 * message. The loading flag is checked first, so (true, true) and (true, false) both show the
 * placeholder, only (false, true) lists the cards, and (false, false) shows the message.
 */
package bookdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.book.detail.BookContent
import app.tasks.model.Task
import app.ui.components.Illustration
import app.ui.components.showIllustratedMessage

class LoadingStateContent(
    private val spacing: Float,
    private val items: List<BookContent>,
    private val enabled: Boolean,
    private val itemContent: (List<Task>, String, Boolean) -> Unit,
    private val onRetry: () -> Unit,
) {
  @Composable
  operator fun invoke(
    p2: Pair<Boolean, Boolean>,
  ) {
    val loading: Boolean = p2.first
    val alignment = Alignment.Start
    if (!loading && p2.second) {
      Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(spacing.dp), horizontalAlignment = alignment) {
        // One ExpandableCard per item, in list order. Each card gets the same enabled flag and
        // itemContent.
        for (item in items) {
          ExpandableCard(enabled, item, itemContent)
        }
      }
    } else if (loading) {
      Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(spacing.dp), horizontalAlignment = alignment) {
        // The placeholder always has exactly 3 rows, whatever the size of items.
        repeat(3) {
          DividerLine()
        }
      }
    } else {
      // The message's button calls onRetry, and this is the only branch that uses it.
      showIllustratedMessage(
          Modifier.fillMaxWidth(),
          Illustration.Placeholder,
          title = "Не удалось загрузить решебник",
          subtitle = "Попробуйте позже или свяжитесь\nс нами",
          content = { IllustrationPopUpContent(onRetry)(this) },
      )
    }
  }
}
