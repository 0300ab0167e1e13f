/*
 * Draws a button body in a row: the label, plus a small progress spinner after it while loading.
 * Both branches show the same text.
 */
package app.premium

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.ConnectButton(
    isLoading: Boolean
) {
    if (isLoading) {
        Text(text = "Подключить")
        // 16dp in size with a 2dp stroke, it sits after the label in the row.
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = Color(0xFFA0A0A0),
            strokeWidth = 2.dp
        )
    } else {
        Text(text = "Подключить")
    }
}
