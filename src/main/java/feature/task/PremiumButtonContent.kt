/*
 * Supplies a button row's content as one fixed Russian purchase label.
 */
package feature.task

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val PremiumButtonContent: @Composable RowScope.() -> Unit = {
    Text("Купить премиум")
}
