/*
 * Same fixed label as ReturnHomeButtonContent, kept as its own row-scoped composable.
 */
package app.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ReturnHomeButtonVariantContent() {
    Text(
        text = "Вернуться на главную",
    )
}
