/*
 * Lays out the AI main screen as a padded, full-width column of sections. These are the image row,
 * the query title bar, a character-limit counter, the processed-image list and a bottom row
 * holding the photo panel and the main button. Visibility comes from AiMainScreenState: the image
 * row shows only while processedImages is empty, and the image list and photo panel show only when
 * it is not. The caller's callbacks are passed down to the child composables.
 */
package app.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import app.ui.components.AppButton
import app.ui.components.ButtonColors as ButtonStyle

@Composable
fun AiMainContent(
    viewModelState: AiMainScreenState,
    onQueryChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onClose: () -> Unit,
    onSuggestionClick: (ImageBitmap) -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
) {
    val modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth()
    androidx.compose.foundation.layout.Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Shown only while there are no processed images, so it never appears together with the
        // image list below.
        AnimatedVisibility(visible = viewModelState.processedImages.isEmpty()) {
            ImageRowVisibility(viewModelState, onClose)
        }
        // weight(1f) gives the title bar the column's leftover vertical space.
        TitleBar(viewModelState.query, onQueryChange, Modifier.fillMaxWidth().weight(1f), null, onSubmit)
        AnimatedVisibility(visible = viewModelState.isCharacterLimit) {
            CharLimitCounter(viewModelState)
        }
        AnimatedVisibility(
            visible = viewModelState.processedImages.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            ImageListContent(viewModelState, onSuggestionClick)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AnimatedVisibility(visible = viewModelState.processedImages.isNotEmpty()) {
                AnimatedPhotoPanel(viewModelState, onClose, onBack)
            }
            // When the photo panel is present, the button shrinks to its content so both fit in
            // the row.
            val buttonModifier = if (viewModelState.processedImages.isNotEmpty()) Modifier.wrapContentWidth() else Modifier.fillMaxWidth()
            // && binds tighter than ||, so the button is enabled when not loading and either under
            // the limit with a non-blank query or with at least one image. For example, a blank
            // query with one image and no loading gives enabled.
            val canSubmit = !viewModelState.isLoading &&
                    (!viewModelState.isCharacterLimit && viewModelState.query.isNotBlank() || viewModelState.processedImages.isNotEmpty())
            // The button calls onRetry. onSubmit is passed only to TitleBar.
            AppButton(
                onClick = onRetry,
                colors = ButtonStyle.Primary,
                modifier = buttonModifier,
                enabled = canSubmit,
            ) {
                GdzButtonContent(viewModelState)
            }
        }
    }
}
