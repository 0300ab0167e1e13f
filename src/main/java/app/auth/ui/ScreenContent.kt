/*
 * Shows a snackbar message inside a tinted container whose style follows the message type, with
 * SwitchableContent drawing the message as the body.
 */
package app.auth.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SnackbarMessage
import app.ui.components.TintedContainer
import app.auth.ui.SwitchableContent
import app.ui.modifiers.bottomNavigation

@Composable
fun ScreenContent(
    content: SnackbarMessage
) {
    // Insets the container 20dp on each side and 100dp from the bottom, then applies
    // bottomNavigation within those insets.
    TintedContainer(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(bottom = 100.dp)
            .bottomNavigation(),
        type = content.type,
        body = {
            SwitchableContent(content)
        }
    )
}
