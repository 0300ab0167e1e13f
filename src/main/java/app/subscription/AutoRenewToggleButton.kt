/*
 * Shows the label of the button that turns auto-renewal off. While `state.isLoading` is true it
 * shows an in-progress label followed by a small grey spinner; otherwise it shows the static
 * label.
 */
package app.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.AutoRenewToggleButton(state: ButtonState) {
    // Being a `RowScope` extension, the label, spacer and spinner lay out side by side inside the
    // caller's row.
    if (state.isLoading) {
        Text("Отключаем...")
        Spacer(Modifier.width(5.dp))
        CircularProgressIndicator(Modifier.size(16.dp), Color(0xFFA0A0A0), 2.dp)
    } else {
        Text("Отключить автопродление")
    }
}
