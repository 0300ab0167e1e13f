/*
 * Lays out the email step of the pricing flow: a note, an email field whose border colour follows
 * validation, an error hint and the action button. Typed text goes into the caller-owned
 * emailInput state. Each edit and the button click are sent to the view model as events. The
 * validation result comes back only through screenState.value.inputError, which drives the border,
 * the hint and whether the button is enabled.
 */
package app.premium

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.ui.components.ButtonColors as ButtonType
import app.ui.components.UiButtons
import app.ui.components.TextInputField
import app.ui.components.TextAreaColors as TextInputFieldColors
import app.ui.textstyle.AppTypography
import kotlinx.coroutines.CoroutineScope

@Composable
private fun PricingScreenContent(
    viewModel: PricingViewModel,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    screenState: MutableState<PricingScreenState>,
    emailInput: MutableState<String>
) {
    val modifier = Modifier.fillMaxWidth()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
            Text(
                "На него будет отправлен чек после оплаты Премиум-тарифа.",
                color = Color(0xFF505050),
                style = AppTypography.body
            )
            // A null inputError means the input is currently accepted. Any non-null message
            // switches the border to the error colour.
            val errorColor = if (screenState.value.inputError == null) {
                Color(0xFF0080F0)
            } else {
                Color(0xFFE04242)
            }
            // Animating the value makes the border fade between the two colours instead of jumping
            // when an error appears or clears.
            val animatedColor = animateColorAsState(errorColor)
        // The field is controlled: it shows emailInput.value, so its text changes only because
        // onValueChange writes that state before sending EmailInputChanged.
        TextInputField(
                modifier = modifier,
                label = "Электронная почта",
                onValueChange = { newValue ->
                    emailInput.value = newValue
                    viewModel.onEvent(PricingEvent.EmailInputChanged)
                },
                value = emailInput.value,
                singleLine = true,
                colors = TextInputFieldColors.Default.copy(borderColor = animatedColor.value)
            )
            // The hint animates in and out with the same null check that picks the border colour.
            AnimatedVisibility(visible = screenState.value.inputError != null) {
                EmailInputErrorHint()
            }
            Spacer(Modifier.height(200.dp))
            // The button is disabled while any input error is set, so ConnectClicked cannot be
            // sent for rejected input.
            UiButtons.ActionButton(
                modifier = modifier,
                onClick = { viewModel.onEvent(PricingEvent.ConnectClicked) },
                type = ButtonType.Primary,
                enabled = screenState.value.inputError == null
            ) {
                PaymentButtonLabel()
            }
        }
}
