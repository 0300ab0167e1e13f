package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.icons.MaterialIcons

/**
 * Button-row content with the close icon.
 */
val CloseIconButtonContent: @Composable RowScope.() -> Unit = {
    val icon = MaterialIcons.createClose()

    Icon(icon, null)
}
