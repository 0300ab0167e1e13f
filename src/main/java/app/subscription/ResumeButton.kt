/*
 * Shows the label of the resume button. Both branches show the same text, and while
 * `state.isLoading` is true a small grey spinner follows it after a 5 dp gap, so only the spinner
 * signals progress.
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
fun RowScope.ResumeButton(state: ButtonState) {
    if (state.isLoading) {
        Text("Возобновить")
        Spacer(Modifier.width(5.dp))
        CircularProgressIndicator(Modifier.size(16.dp), Color(0xFFA0A0A0), 2.dp)
    } else {
        Text("Возобновить")
    }
}
