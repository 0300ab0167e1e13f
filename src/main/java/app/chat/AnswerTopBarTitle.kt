/*
 * Draws a fixed top bar title in the theme's large title typography, callable only inside a
 * RowScope.
 */
package app.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.textstyle.AppTheme

@Composable
fun RowScope.AnswerTopBarTitle() {
    Text(
        text = "Ответ",
        style = AppTheme.typography.title.largeStyle,
    )
}
