package app.tariff

import auth.module.AuthState
import app.common.LoadingStateReducer
import app.events.Event
import app.events.EventType
import app.icons.AlertIcon
import app.ui.components.SnackbarMessage
import app.ui.components.SnackbarStyle

class AuthStateSubscriber(private val viewModel: ProfileViewModel) {
    /**
     * Each auth state maps to one reducer. Only ErrorState also sends a snackbar event, and only
     * after its state is set.
     */
    suspend fun onAuthStateChanged(state: AuthState) {
        when (state) {
            AuthState.ErrorState -> {
                viewModel.updateState(AuthErrorReducer(0))
                val snackbarMessage = SnackbarMessage(
                    SnackbarStyle.Error,
                    "Возникла ошибка при авторизации",
                    AlertIcon.createAlert
                )
                ProfileEvents.events.b(Event(EventType.ShowSnackbar, snackbarMessage))
            }
            AuthState.IdleState -> viewModel.updateState(AuthIdleReducer(0))
            // Loading is the only state whose reducer gets 1 instead of 0.
            AuthState.LoadingState -> viewModel.updateState(LoadingStateReducer(1))
            is AuthState.SuccessState -> viewModel.updateState(AuthSuccessReducer(0))
        }
    }
}
