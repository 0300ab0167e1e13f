/*
 * Draws a full-width, primary-coloured button inside a column. A tap runs the onClick passed to
 * the constructor unchanged, and the button's inner content comes from
 * BookListButtonContents.illustration.
 */
package app.booklist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ButtonColors
import app.ui.components.AppButton as GdzButton

class IllustrationModalWindow(
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        GdzButton(
            onClickAction = onClick,
            colors = ButtonColors.Primary,
            modifier = Modifier.fillMaxWidth(),
            content = BookListButtonContents.illustration
        )
    }
}
