/*
 * Draws an icon button that runs onClick and shows the given content.
 */
package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.SearchBarDefaults

@Composable
fun BookMoreAnimatedContent(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The content spacing value serves as the button's square size, the same size BookMoreContent
    // gives its dismiss button.
    val iconSize = SearchBarDefaults.ContentSpacing

    IconButton(
        onClick = onClick,
        modifier = Modifier.size(iconSize),
        content = content,
    )
}
