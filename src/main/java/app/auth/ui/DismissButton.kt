/*
 * Shows the same fixed Russian cancel text as CancelButton, with a RowScope receiver.
 */
package app.auth.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as ButtonScope

@Composable
internal fun ButtonScope.DismissButton() {
    Text("Отмена")
}
