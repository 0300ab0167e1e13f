/*
 * Row-scoped button content that shows the same single fixed Text label as SaveButtonContent.
 */
package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val SaveButtonContentCopy: @Composable RowScope.() -> Unit = {
    Text("Сохранить")
}
