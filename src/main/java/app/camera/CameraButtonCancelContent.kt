/*
 * Row content for a camera button that shows a single cancel text label.
 */
package app.camera

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CameraButtonCancelContent() {
        Text(text = "Отменить")
    }
