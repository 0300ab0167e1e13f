/*
 * Maps each profile event either to a direct state update or to a coroutine launched on the IO
 * dispatcher in the view model's scope. Authorization results are handled synchronously, while
 * start-authorization, log-out and account deletion run as background coroutines.
 */
package app.tariff

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ProfileEventHandler(viewModel: ProfileViewModel): (ProfileEvent) -> Unit {
    return { event ->
        when (event) {
            ProfileEvent.StartAuthorization -> viewModel.viewModelScope.launch(Dispatchers.IO, block = StartAuthorizationCoroutine(viewModel))
            is ProfileEvent.AuthorizationResult -> {
                viewModel.updateState(ClearAuthorizationUpdate(event))
            }
            ProfileEvent.LogOut -> viewModel.viewModelScope.launch(Dispatchers.IO, block = LogoutCoroutine(viewModel))
            is ProfileEvent.ProfileEventEmpty -> {
                // The loading flag is set before the delete coroutine is launched, so the screen
                // already shows loading while the event is still being handled.
                viewModel.updateState {
                    copy(isDeleteAccountLoading = true)
                }
                viewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteAccountCoroutine(viewModel))
            }
        }
    }
}
