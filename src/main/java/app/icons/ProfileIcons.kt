package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** The profile screen's icons. */
object ProfileIcons {
    /** The avatar placeholder of a signed-out user. */
    val UserFrame: ImageVector get() = Icons.Outlined.Person
}
