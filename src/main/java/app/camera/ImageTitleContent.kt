/*
 * Draws a full-width title bar with white title text and a back arrow. It is padded by the given
 * PaddingValues and the title-bar insets, and the spacing value sets the gap between text and
 * icon.
 */
package app.camera

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.textstyle.AppTheme

@Composable
fun ImageTitleContent(
  modifier: PaddingValues,
  spacing: Dp,
  text: String,
  onBackClick: () -> Unit
) {
  Row(
    Modifier
      .fillMaxWidth()
      .padding(modifier)
      .titleBarInsets(),
    horizontalArrangement = Arrangement.spacedBy(spacing),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Weight 1 lets the title take all width the icon leaves, pushing the back button to the row's
    // end.
    Text(
      modifier = Modifier
        .weight(1f),
      text = text,
      color = Color.White,
      style = AppTheme.typography.title.largeStyle
    )
    // Forwards taps to onBackClick; the arrow has no content description.
    IconButton(onClick = onBackClick) {
      Icon(
        imageVector = ArrowBackIcon,
        contentDescription = null,
        tint = Color.White
      )
    }
  }
}
