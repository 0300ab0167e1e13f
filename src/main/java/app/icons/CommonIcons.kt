/*
 * Keeps nullable icon slots that outside code assigns, plus getters that return Material icons
 * straight from the library on each call.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddAPhoto
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the AI search tab. The slots start null; callers that build an icon store it here.
 */
object CommonIcons {
    /**
     * Nothing in this object writes these slots, so reads see null until a caller assigns one.
     */
    var primaryIcon: ImageVector? = null
    var photo: ImageVector? = null
    var tertiaryIcon: ImageVector? = null
    var quaternaryIcon: ImageVector? = null

    /** The 40 dp "add a photo of the task" icon. */
    val aiPhoto40: ImageVector get() = Icons.Outlined.AddAPhoto

    /** The arrow under a hint box. */
    fun getSecondaryIcon(): ImageVector = Icons.Outlined.KeyboardArrowDown
}
