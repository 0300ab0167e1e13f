/*
 * Builds the account settings screen: a card with the user's name and email plus logout and delete
 * buttons, and two confirmation sheets. Two local boolean flags decide which sheet is open. The
 * card buttons set a flag, and each sheet's dismiss and cancel paths clear it. Confirming a sheet
 * sends an AccountDialogAction to the view model carrying callbacks that clear that same flag and
 * navigate back, so when the sheet closes and the screen is left depends on when the view model
 * invokes them.
 */
package app.auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.components.AppButton
import app.ui.components.ButtonColors
import app.ui.components.ChipSurface
import app.ui.scaffold.AppScaffold
import app.ui.sheet.TextDialog as SheetContent
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AccountScreen(
    onGoBack: () -> Unit,
) {
    // The view model is resolved through Koin, so AccountKoinModule must be loaded before this
    // screen is composed.
    val viewModel = koinViewModel<AccountSettingsViewModel>()

    // Collection pauses while the lifecycle is below STARTED, so state only updates while the
    // screen is visible.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Plain remember keeps the flag across recompositions but not across a configuration change,
    // so an open sheet closes on rotation.
    var logOutConfirmationState by remember { mutableStateOf(false) }

    var deleteAccountConfirmationState by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Both card buttons only open a confirmation sheet; nothing is sent to the view model
        // until the user confirms inside it.
        AccountTopBar(
            modifier = Modifier,
            state = state,
            onGoBack = onGoBack,
            onEvent = { deleteAccountConfirmationState = true },
            onLogout = { logOutConfirmationState = true },
        )
    }

    if (logOutConfirmationState) {
        // The first argument is the dismiss handler; it clears the flag so the sheet leaves the
        // composition.
        SheetContent(
            { logOutConfirmationState = false },
            "Выйти из аккаунта?",
            null,
        ) {
            // Confirming does not clear the flag itself; the sheet stays open until the view model
            // invokes onDismissDialog.
            AppButton(
                onClick = {
                    viewModel.onEvent(
                        AccountDialogAction.OnLogout(
                            onDismissDialog = { logOutConfirmationState = false },
                            onGoBack = onGoBack,
                        )
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                LogoutConfirmButton()
            }
            AppButton(onClick = { logOutConfirmationState = false }, colors = ButtonColors.Outlined, modifier = Modifier.fillMaxWidth()) {
                CancelButton()
            }
        }
    }

    // Same pattern as the logout sheet, with a second line of body text and a danger-coloured
    // confirm button.
    if (deleteAccountConfirmationState) {
        SheetContent(
            { deleteAccountConfirmationState = false },
            "Вы хотите удалить аккаунт?",
            "Восстановить его будет нельзя.",
        ) {
            // While the deletion runs the button is disabled, so it is not sent twice.
            AppButton(
                onClick = {
                    viewModel.onEvent(
                        AccountDialogAction.OnDeleteAccount(
                            onDismissDialog = { deleteAccountConfirmationState = false },
                            onGoBack = onGoBack,
                        )
                    )
                },
                colors = ButtonColors.Danger,
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isDeleteProcessActive,
            ) {
                DeleteButton()
            }
            AppButton(onClick = { deleteAccountConfirmationState = false }, colors = ButtonColors.Outlined, modifier = Modifier.fillMaxWidth()) {
                CancelButton()
            }
        }
    }
}

/**
 * Despite the name, this only draws a rounded surface with a title line, a text line and whatever
 * content the caller passes in onConfirm, spaced 8 dp apart.
 */
@Composable
fun ConfirmationDialog(
    title: String,
    text: String,
    onConfirm: @Composable () -> Unit,
) {
    // An Int argument is a percentage, so the corners are rounded by 10 percent of the shape's
    // size.
    val shape = RoundedCornerShape(10)
    val containerColor = Color(0xFFF7F7F7)
    // The gradient and the border colour are built but not applied to the surface
    val gradient = Brush.horizontalGradient(
        listOf(Color(0xFF399CFF), Color(0xFF2B90F4), Color(0xFF278AEC))
    )
    val borderColor = Color(0xFFD3E9FF)
    ChipSurface(
        shape = shape,
        color = containerColor,
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = title)
            Text(text = text)
            onConfirm()
        }
    }
}

/**
 * Wraps the account card in AppScaffold, which supplies the back action and title; onEvent opens
 * the delete confirmation and onLogout opens the logout one.
 */
@Composable
fun AccountTopBar(
    modifier: Modifier,
    state: AccountSettingsState,
    onGoBack: () -> Unit,
    onEvent: () -> Unit,
    onLogout: () -> Unit,
) {
    AppScaffold(
        modifier = modifier,
        onBack = onGoBack,
        title = "Настройки аккаунта",
    ) {
        Box(Modifier.padding(PaddingValues(16.dp))) {
            // orEmpty turns a missing name or email into an empty line rather than failing.
            ConfirmationDialog(
                title = state.userName.orEmpty(),
                text = state.userEmail.orEmpty(),
            ) {
                AppButton(onClick = onLogout, colors = ButtonColors.Secondary, modifier = Modifier.fillMaxWidth()) {
                    LogoutButtonContent()
                }
                AppButton(onClick = onEvent, colors = ButtonColors.Outlined, modifier = Modifier.fillMaxWidth()) {
                    DeleteAccountButtonContent()
                }
            }
        }
    }
}
