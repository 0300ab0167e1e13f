package app.tariff

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteAccountCoroutine(
    val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val deleted = viewModel.userRepository.deleteAccount()
        if (deleted) {
            // Logout runs as its own coroutine on viewModelScope, started only when deleteAccount
            // returns true; the session flow then clears the deletion flag.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = LogoutCoroutine(viewModel))
        } else {
            viewModel.updateState { copy(isDeleteAccountLoading = false) }
        }
    }
}
