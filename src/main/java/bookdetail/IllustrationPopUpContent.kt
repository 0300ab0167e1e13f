/*
 * Supplies the button body of the illustrated failure message: invoked inside a ColumnScope, it
 * emits one AppButton that runs the stored onClick, which LoadingStateContent wires to its
 * onRetry.
 */
package bookdetail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.AppButton
import app.ui.components.ButtonColors

class IllustrationPopUpContent(
    private val onClick: () -> Unit,
) {
  @Composable
  operator fun invoke(p1: ColumnScope) {
    // Primary colors, full width, the "Понятно" label.
    AppButton(onClick, ButtonColors.Primary, modifier = Modifier.fillMaxWidth()) { Text("Понятно") }
  }
}
