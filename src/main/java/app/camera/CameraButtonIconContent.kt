/*
 * Row content for a camera button showing a gallery outline icon, marked decorative by its null
 * content description.
 */
package app.camera

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.icons.MaterialIcons

@Composable
fun RowScope.CameraButtonIconContent() {
        Icon(
            MaterialIcons.createGalleryOutline(),
            contentDescription = null
        )
    }
