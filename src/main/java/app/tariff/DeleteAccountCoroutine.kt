package app.tariff

import androidx.lifecycle.viewModelScope
import job.support.Y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteAccountCoroutine(
    val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val deleted = viewModel.userRepository.deleteAccount()
        if (deleted) {
            // Logout runs as its own coroutine on viewModelScope, started only when deleteAccount
            // returns true.
            viewModel.viewModelScope.launch(Y_2.a, block = LogoutCoroutine(viewModel))
        }
        // This path always ends with a NullPointerException.
        throw NullPointerException()
    }
}
