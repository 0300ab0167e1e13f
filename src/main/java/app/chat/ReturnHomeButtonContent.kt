/*
 * Supplies the fixed return-home label as Text for row-scoped button content.
 */
package app.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ReturnHomeButtonContent() {
    Text(
        text = "Вернуться на главную",
    )
}
