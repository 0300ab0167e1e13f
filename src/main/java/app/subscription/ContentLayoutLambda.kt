/*
 * Lays out the subscription screen as a full-size column: the status card, validity text, example
 * content and cost text, then a weighted spacer and one large action card. The flags are read from
 * the given ui state. subscriptionHasRenew picks the action card. isLoading disables the card in
 * either branch.
 */
package app.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ButtonColors
import app.ui.components.ButtonSize
import app.ui.components.UiButtons.SelectableCard
import app.subscription.ButtonState as SubscriptionUiState

class ContentLayoutLambda(
    val spacing: Float,
    val uiState: SubscriptionUiState,
    val onAction: (SubscriptionEvent) -> Unit,
    val textState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // spacing is taken as dp and put between every child, including the spacer.
        Column(
            modifier = Modifier.fillMaxSize().padding(ContentPadding),
            verticalArrangement = Arrangement.spacedBy(spacing.dp)
        ) {
            // These values are read each time the column recomposes, so the card always matches
            // the current uiState.
            val dayLeft = uiState.dayLeft
            val isLoading = uiState.isLoading
            val subscriptionHasRenew = uiState.subscriptionHasRenew

            SubscriptionStatusCard()
            ValidText(dayLeft)
            ExampleContent()
            CardCostText(uiState.subscriptionCost)

            // Pushes the action button to the bottom of the column
            Spacer(Modifier.weight(1f))

            // When renewal is on, the outlined card opens the cancel flow. Otherwise a card sends
            // an event through onAction.
            if (subscriptionHasRenew) {
                // remember has no keys here, so the action built on first composition keeps the
                // first textState even if a different one is passed later. It opens the cancel
                // dialog.
                SelectableCard(
                    onClick = remember { { textState.value = true } },
                    colors = ButtonColors.Outlined,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isLoading,
                    size = ButtonSize.Large,
                    content = {
                        AutoRenewToggleButton(uiState)
                    }
                )
            } else {
                // The remember is keyed on onAction, so a new callback rebuilds the
                // SendEventAction. An unchanged one reuses it across recompositions.
                SelectableCard(
                    onClick = remember(onAction) { SendEventAction(onAction, 0) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isLoading,
                    size = ButtonSize.Large,
                    content = {
                        ResumeButton(uiState)
                    }
                )
            }
        }
    }
}
