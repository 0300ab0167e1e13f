/*
 * Button content lambda for a RowScope that shows one fixed Text label.
 */
package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val SaveButtonContent: @Composable RowScope.() -> Unit = {
    Text("Сохранить")
}
