/*
 * Draws the premium subscription screen from a ButtonState and sends every user action back as a
 * SubscriptionEvent. SubscriptionScreen takes the view model from Koin, collects its state and
 * hands both to SubscriptionSection. SubscriptionSection lays out the scaffolded body and the
 * receipt e-mail sheet, which follows state.isShowingEmailInputForm. The cancel dialog's open flag
 * lives only in SubscriptionContent and is shared with the body and the dialog buttons, so any of
 * them can close it. ModalAction and SendEventAction are the function objects that turn button
 * presses into cancel and renew events.
 */
package app.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.premium.FeatureList
import app.premium.PremiumPurchaseClickHandler as EmailInputCallback
import app.premium.PremiumFeatures
import app.ui.components.AppButton
import app.ui.components.ChipSurface
import app.ui.components.Illustration
import app.ui.components.Snackbar
import app.ui.components.SnackbarMessage
import app.ui.scaffold.AppScaffold
import app.ui.sheet.IllustrationDialog
import app.ui.textstyle.AppTheme
import app.ui3.SaveButtonContent
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import palette.AppColors
import sheets.TitledBottomSheet

/*
 * The premium subscription screen (SubscriptionScreenKt, whose compiled forms are the Java
 * wrappers beside it): the active tariff, its days left and monthly cost, the features, and the
 * button that turns auto-renewal off (through the cancel dialog) or renews the subscription.
 */

/** The padding of the screen's body. */
val ContentPadding = PaddingValues(16.dp)

/**
 * Takes onClick as the way out of the screen; it becomes the scaffold's back action.
 */
@Composable
fun SubscriptionScreen(onClick: () -> Unit) {
    // Koin resolves the view model for the current owner, so recomposition keeps the same
    // instance.
    val viewModel = koinViewModel<SubscriptionViewModel>()
    // Collects the state only while the lifecycle is at least started, so nothing is drawn from a
    // stopped screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Remembered per view model, so every recomposition passes the same onAction object down.
    val onAction = remember(viewModel) { EventDispatcher(viewModel) }
    // Fills the screen and passes onClick as onClose.
    SubscriptionSection(Modifier.fillMaxSize(), state, onAction, onClick)
}

/**
 * Needed because the modal bottom sheet state of the Material library is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SubscriptionSection(
    modifier: Modifier,
    state: ButtonState,
    onAction: (SubscriptionEvent) -> Unit,
    onClose: () -> Unit,
) {
    // The scaffold's back arrow calls onClose directly, without sending an event.
    AppScaffold(modifier = modifier, onBack = onClose, title = "Премиум подписка") {
        // ScreenTemplateContent builds the body from the state and onAction, and the result runs
        // in the scaffold's receiver scope.
        ScreenTemplateContent(state, onAction)(this)
    }
    // The receipt e-mail sheet, as on the paywall: renewing needs a valid address.
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden, and skipHalfExpanded means the sheet is either fully open or closed.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Restarts on every change of the flag. If the flag flips while the sheet is still animating,
    // the running show or hide is cancelled and the new one runs.
    LaunchedEffect(state.isShowingEmailInputForm) {
        if (state.isShowingEmailInputForm) sheetState.show() else sheetState.hide()
    }
    // Kept across recompositions only, and never cleared on hiding, so reopening the sheet shows
    // the last typed address.
    val email = remember { mutableStateOf("") }
    // Dismissing the sheet sends OnHideEmailInputSheet so the flag goes back to false. Without
    // that, a later request to show the sheet would set true over true, and the effect above would
    // not run again.
    TitledBottomSheet(
        modifier = Modifier.fillMaxWidth().imePadding(),
        sheetState = sheetState,
        onDismiss = { onAction(SubscriptionEvent.OnHideEmailInputSheet) },
        title = "Электронная почта для чека",
    ) {
        // Typing keeps the text and clears the last input error.
        OutlinedTextField(
            value = email.value,
            onValueChange = {
                email.value = it
                onAction(SubscriptionEvent.OnDropInputError)
            },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            isError = state.inputError != null,
        )
        // The error line appears only while the view model holds an input error, for example
        // "Неверный формат почты".
        state.inputError?.let { Text(text = it, color = AppColors.error) }
        // The button is disabled while a request runs. On a press it sends the typed address with
        // a callback built from this scope and sheet state; the view model runs that callback only
        // after it has saved a valid address to the profile.
        AppButton(
            onClick = { onAction(SubscriptionEvent.OnEmailInputSave(email.value, EmailInputCallback(coroutineScope, sheetState))) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isLoading,
            content = SaveButtonContent,
        )
    }
}

/** The body: the content column and, while [showDialog] is set, the cancel dialog. */
@Composable
fun SubscriptionContent(state: ButtonState, onAction: (SubscriptionEvent) -> Unit, padding: Float) {
    // Not part of ButtonState, so the open dialog is lost when this composable leaves the
    // composition.
    val showDialog = remember { mutableStateOf(false) }
    // The padding comes in as a Float and is turned into dp here.
    Column(Modifier.padding(padding.dp)) {
        // ContentLayoutLambda receives the same flag that the dialog below reads, so content
        // inside the column can open the dialog by setting it.
        ContentLayoutLambda(16f, state, onAction, showDialog)()
    }
    // The dialog is composed only while the flag is set; clearing it removes the dialog.
    if (showDialog.value) {
        // Dismissing the dialog only clears the flag. The buttons receive onAction and the same
        // flag, so a button can send an event and close the dialog.
        IllustrationDialog(
            onDismissRequest = { showDialog.value = false },
            illustration = Illustration.Premium,
            title = "Отключить автопродление?",
            text = "Подписка будет действовать до конца оплаченного срока.",
            buttons = { IllustrationModalWindow(onAction, showDialog) },
        )
    }
}

/** The active tariff on a card (PurchaseBanner). */
@Composable
fun SubscriptionStatusCard(shape: Shape = RoundedCornerShape(16.dp), contentPadding: PaddingValues = PaddingValues(16.dp)) {
    // Draws a full-width card with white content on the dark palette color.
    ChipSurface(modifier = Modifier.fillMaxWidth(), shape = shape, color = AppColors.dark, contentColor = AppColors.white) {
        // PremiumTariffCard is built from the padding and a 12.dp value, and the content it
        // returns runs inside the surface.
        PremiumTariffCard(contentPadding, 12.dp)()
    }
}

/** Until when the tariff runs (ValidityText). */
@Composable
fun ValidText(dayLeft: String) {
    // dayLeft already carries its plural, so "5 дней" shows as "Осталось: 5 дней".
    Text(text = "Осталось: $dayLeft", style = AppTheme.typography.bodyLarge)
}

/** What the tariff gives (InfoCard). */
@Composable
fun ExampleContent(shape: Shape = RoundedCornerShape(16.dp)) {
    // Draws a full-width card on the surface color.
    ChipSurface(modifier = Modifier.fillMaxWidth(), shape = shape, color = AppColors.surface) {
        // Shows the fixed PremiumFeatures list, which does not depend on the screen state.
        FeatureList(PremiumFeatures.features)
    }
}

/** The monthly cost (SubscriptionCostText). */
@Composable
fun CardCostText(subscriptionCost: String) {
    // subscriptionCost is the bare number, so "299" shows as "Стоимость: 299 ₽ в месяц".
    Text(text = "Стоимость: $subscriptionCost ₽ в месяц", style = AppTheme.typography.body)
}

/** Renews the subscription (the resume button's action). */
class SendEventAction(private val onAction: (SubscriptionEvent) -> Unit, private val kind: Int) : () -> Unit {
    /**
     * Every call sends RenewSubscription. The view model then opens the checkout, asks for an
     * e-mail, or shows an error.
     */
    override fun invoke() = onAction(SubscriptionEvent.RenewSubscription)
}

/** Closes the cancel dialog and turns auto-renewal off (IllustrationAction kind 0). */
class ModalAction(
    private val kind: Int,
    private val onAction: (SubscriptionEvent) -> Unit,
    private val controller: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    /**
     * Runs when the dialog's cancel button is pressed.
     */
    override fun invoke() {
        // Closes the dialog at once, before the request runs, so it never stays open while the
        // request is waiting.
        controller.value = false
        // The onFinished callback clears the flag again. The view model calls it on the main
        // thread only after a successful unsubscribe and tariff refresh; a failure shows a
        // snackbar instead.
        onAction(SubscriptionEvent.CancelSubscription { controller.value = false })
    }
}

/** The subscription's messages (SubscriptionLoaderConfig's snackbars). */
val SubscriptionSnackbar: @Composable (Any) -> Unit = { message ->
    val snackbar = message as SnackbarMessage
    Snackbar(modifier = Modifier.padding(16.dp), message = snackbar) { Text(snackbar.text) }
}
