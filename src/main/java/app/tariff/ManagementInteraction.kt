package app.tariff

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Pairs an icon and a title with the action to run for them: one entry of the profile menu.
 */
data class ManagementInteraction(
    val imageVector: ImageVector,
    val title: String,
    val action: () -> Unit
)
