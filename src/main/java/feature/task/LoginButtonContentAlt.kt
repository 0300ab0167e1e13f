/*
 * Supplies a button row's content, the same Russian label as LoginButtonContent.
 */
package feature.task

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val LoginButtonContentAlt: @Composable RowScope.() -> Unit = {
    Text("Войти")
}
