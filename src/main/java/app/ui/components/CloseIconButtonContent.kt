package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.icons.MaterialIcons

/**
 * Button-row content with the close icon. It skips its body through skipToGroupEnd when the change
 * bits report nothing changed.
 */
class CloseIconButtonContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0b10001) != 16, changed and 1)) {
            val icon = MaterialIcons.createClose()

            Icon(icon, null, null, 0L, composer, 48, 12)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
