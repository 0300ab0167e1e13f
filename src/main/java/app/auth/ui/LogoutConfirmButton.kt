/*
 * Shows the fixed Russian logout-confirmation text; needs a RowScope receiver, as in button
 * content.
 */
package app.auth.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as ButtonScope

@Composable
internal fun ButtonScope.LogoutConfirmButton() {
    Text("Да, выйти")
}
