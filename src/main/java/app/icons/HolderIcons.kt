/*
 * Three unsynchronized nullable slots; reads return null until outside code assigns an icon.
 */
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Cache slots for the bottom-navigation tab icons; the navigation graph builds each icon on first
 * use and stores it here.
 */
object HolderIcons {
    var iconSlotA: ImageVector? = null
    var iconSlotB: ImageVector? = null
    var iconSlotC: ImageVector? = null
}
