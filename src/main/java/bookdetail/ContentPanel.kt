/*
 * Draws a full-width Column that holds a "Содержание" heading above an animated region whose body
 * LoadingStateContent picks. The constructor values are stored and read only when invoke runs: the
 * PaddingValues held in the modifier field pad the column, and the remaining values pass unchanged
 * to LoadingStateContent. The animation target is a Pair of expanded and whether items is
 * non-empty, so flipping either flag animates to another body, while edits to the list that keep
 * it non-empty leave the target equal.
 */
package bookdetail

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.book.detail.BookContent
import app.tasks.model.Task
import app.ui.textstyle.AppTheme

class ContentPanel(
    private val modifier: PaddingValues,
    private val spacing: Float,
    private val expanded: Boolean,
    private val items: List<BookContent>,
    private val enabled: Boolean,
    private val content: (List<Task>, String, Boolean) -> Unit,
    private val onClick: () -> Unit,
) {
  @Composable
  operator fun invoke() {
    // The spacing value is in dp and spaces the heading from the region; LoadingStateContent also
    // uses it between its own rows.
    Column(
        modifier = Modifier.fillMaxWidth().padding(modifier),
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
        horizontalAlignment = Alignment.Start,
    ) {
      val textStyle = TextStyle(
          fontSize = 18.sp,
          fontWeight = FontWeight.SemiBold,
          fontFamily = AppTheme.typography.fontFamily,
          letterSpacing = 0.sp,
          lineHeight = 24.sp,
      )
      Text("Содержание", style = textStyle)
      // The value handed to LoadingStateContent is Pair(expanded, items non-empty). Which of its
      // three bodies appears is decided there from these two booleans.
      AnimatedContent(targetState = Pair(expanded, items.isNotEmpty()), label = "contents") { target ->
        LoadingStateContent(spacing, items, enabled, content, onClick)(target)
      }
    }
  }
}
