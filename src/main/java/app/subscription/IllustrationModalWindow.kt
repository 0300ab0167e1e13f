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

/**
 * Modal body with two full-width buttons; both receive the same controller state, which holds
 * whether the window is shown.
 */
class IllustrationModalWindow(private val onAction: (SubscriptionEvent) -> Unit, private val controller: MutableState<Boolean>) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        GdzButton(remember { DismissAction(controller) }, ButtonColors.Primary, modifier = Modifier.fillMaxWidth()) {
            Text("Нет, спасибо")
        }
        // Keyed on onAction, so a new handler rebuilds the action; the dismiss action above is
        // remembered once and keeps its first controller.
        GdzButton(remember(onAction) { ModalAction(0, onAction, controller) }, ButtonColors.Secondary, modifier = Modifier.fillMaxWidth(), content = TariffButtonContent(1))
    }
}
