/*
 * Draws one dropdown entry per menu item inside the caller's column, and each tap runs that item's
 * action and then the shared onItemClick callback.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class DropdownMenuItems(
    val items: List<MenuItem>,
    val onItemClick: () -> Unit,
    val shape: PaddingValues
) {
    @Composable
    operator fun ColumnScope.invoke() {
        items.forEach { item ->
            val onClick = remember(item, onItemClick) {
                {
                    // The item's own action runs first, and onItemClick always follows it.
                    item.action()
                    onItemClick()
                }
            }
            DropdownMenuItem(onClick = onClick, contentPadding = shape) {
                Text(text = item.title)
            }
        }
    }
}
