/*
 * Renders a fixed text label inside a button's content slot.
 */
package favourites

import androidx.compose.runtime.Composable
import j0.ButtonScope
import w0.Text

@Composable
internal fun ButtonScope.GdzButtonContent() {
    Text(
        text = "Подключить",
    )
}
