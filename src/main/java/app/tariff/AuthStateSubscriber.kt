/*
 * Maps each AuthState from the view model's auth flow to a reducer passed to
 * ProfileViewModel.updateState. Only Error also posts a snackbar. Each reducer gets an index
 * argument: 1 for Loading and 0 for the other states.
 */
package app.tariff

import androidx.lifecycle.viewModelScope
import app.auth.ui.SnackbarBus
import app.ui.events.UiEvent
import app.ui.events.UiEventType
import auth.module.AuthState
import app.icons.AlertIcon
import app.ui.components.SnackbarMessage
import app.ui.components.SnackbarType as SnackbarStyle
import kotlinx.coroutines.launch

class AuthStateSubscriber(private val viewModel: ProfileViewModel) {
    suspend fun onAuthStateChanged(state: AuthState) {
        when (state) {
            AuthState.Error -> {
                viewModel.updateState(AuthErrorReducer(0))
                val snackbarMessage = SnackbarMessage(
                    SnackbarStyle.Error,
                    "Возникла ошибка при авторизации",
                    AlertIcon.imageVector
                )
                // The send runs in a new coroutine on viewModelScope, so onAuthStateChanged
                // returns without waiting for SnackbarBus to accept the event.
                viewModel.viewModelScope.launch { SnackbarBus.send(UiEvent(UiEventType.Snackbar, snackbarMessage)) }
            }
            AuthState.Idle -> viewModel.updateState(AuthIdleReducer(0))
            AuthState.Loading -> viewModel.updateState(LoadingStateReducer(1))
            is AuthState.Success -> viewModel.updateState(AuthSuccessReducer(0))
        }
    }
}
