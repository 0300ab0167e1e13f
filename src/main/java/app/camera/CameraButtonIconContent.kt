package app.camera

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.icons.AppIcons

/**
 * Gallery icon used as button content. The icon is decorative, so it has no content description.
 */
class CameraButtonIconContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Icon(
            AppIcons.galleryOutline,
            contentDescription = null
        )
    }
}
