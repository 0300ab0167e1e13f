/*
 * Holds one menu entry: its title, tinted icon and the action to run.
 */
package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class MenuItem(
    val title: String,
    val icon: ImageVector,
    val tint: Color,
    val action: () -> Unit,
)
