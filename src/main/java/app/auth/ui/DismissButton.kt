package app.auth.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.scope.ButtonScope

/**
 * Same label as CancelButton; the two differ only by name.
 */
@Composable
internal fun ButtonScope.DismissButton() {
    Text("Отмена")
}
