/*
 * Puts a trash icon and the fixed Russian delete label side by side in the surrounding row.
 */
package app.auth.ui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.icons.MaterialIcons
import androidx.compose.foundation.layout.RowScope as ButtonScope

@Composable
internal fun ButtonScope.DeleteButton() {
    // The icon has no content description because the text label after it names the action.
    Icon(
        imageVector = MaterialIcons.createTrash(),
        contentDescription = null
    )
    Text("Удалить")
}
