/*
 * Stacks two full-width buttons in the caller's column. The primary button runs a `DismissAction`
 * built from the shared `controller` flag. The secondary button runs a `ModalAction` that also
 * gets `onAction`, and shows `TariffButtonContent(1)`.
 */
package app.subscription

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import app.tariff.TariffButtonContent
import app.ui.components.ButtonColors
import app.ui.components.AppButton as GdzButton

@Composable
fun ColumnScope.IllustrationModalWindow(onAction: (SubscriptionEvent) -> Unit, controller: MutableState<Boolean>) {
    // `remember` has no keys here, so the first `DismissAction` is kept and a different
    // `controller` passed later is ignored.
    GdzButton(remember { DismissAction(controller) }, ButtonColors.Primary, modifier = Modifier.fillMaxWidth()) {
        Text("Нет, спасибо")
    }
    // This action is keyed on `onAction`, so it is rebuilt only when a new callback instance
    // arrives.
    GdzButton(remember(onAction) { ModalAction(0, onAction, controller) }, ButtonColors.Secondary, modifier = Modifier.fillMaxWidth()) {
        TariffButtonContent(1)
    }
}
