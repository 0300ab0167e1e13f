/*
 * Drives the account settings screen. It fills the email and name from the repository's current
 * profile, and handles the dialog's delete-account and logout actions. Each action runs in
 * viewModelScope, changes state only through updateState, and on success calls the dismiss
 * callback and then the go-back callback.
 */
package app.auth.ui

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.ui.components.SnackbarMessage
import app.ui.components.SnackbarType
import app.ui.events.UiEvent
import app.ui.events.UiEventType
import app.icons.AlertIcon
import kotlinx.coroutines.launch
import profile.repository.UserRepository

/**
 * ViewModel for the account settings screen.
 */
class AccountSettingsViewModel(
    private val userRepository: UserRepository
) : BaseViewModel<AccountSettingsState>() {

    override fun createInitialState(): AccountSettingsState = AccountSettingsState()

    /**
     * Reads the profile's current value once instead of collecting the flow. If that value is
     * null, the email and name stay null.
     */
    override suspend fun loadedInitialData() {
        userRepository.profileFlow().value?.let { profile ->
            updateState { copy(userEmail = profile.email, userName = profile.userName) }
        }
    }

    fun onEvent(event: AccountDialogAction) {
        when (event) {
            is AccountDialogAction.OnDeleteAccount -> {
                viewModelScope.launch {
                    // The flag is raised before the call and lowered after it whatever the result,
                    // so the dialog can show progress while deletion runs.
                    updateState { copy(isDeleteProcessActive = true) }
                    val success = userRepository.deleteAccount()
                    updateState { copy(isDeleteProcessActive = false) }
                    if (success) {
                        // On success, the session ends before the dialog closes and the screen
                        // goes back.
                        userRepository.logout()
                        event.onDismissDialog()
                        event.onGoBack()
                    } else {
                        // On failure the screen stays open. The dialog closes and a fixed Russian
                        // message about the failed deletion is sent as an error snackbar.
                        event.onDismissDialog()
                        SnackbarBus.send(
                            UiEvent(
                                UiEventType.Snackbar,
                                SnackbarMessage(
                                    SnackbarType.Error,
                                    "Возникла ошибка при удалении аккаунта",
                                    AlertIcon.imageVector
                                )
                            )
                        )
                    }
                }
            }

            is AccountDialogAction.OnLogout -> {
                // Logout sets no progress flag and has no failure branch.
                viewModelScope.launch {
                    userRepository.logout()
                    event.onDismissDialog()
                    event.onGoBack()
                }
            }
        }
    }
}
