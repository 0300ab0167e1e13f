package app.tariff

import androidx.lifecycle.viewModelScope
import auth.module.AuthInteractor as AuthManager
import app.viewmodel.BaseViewModel
import profile.repository.UserRepository
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProfileViewModel(
    val userRepository: UserRepository,
    val authManager: AuthManager,
    val booksDir: File
) : BaseViewModel<ProfileScreenState>() {

    var authJob: Job? = null
    var userJob: Job? = null
    var tariffJob: Job? = null

    override fun createInitialState(): ProfileScreenState {
        return ProfileScreenState()
    }

    /**
     * All three flows are collected in viewModelScope. The jobs are kept so onCleared can reach
     * them.
     */
    override suspend fun loadedInitialData() {
        authJob = authManager.state.onEach(AuthStateSubscriber(this)::onAuthStateChanged).launchIn(viewModelScope)

        userJob = userRepository.profileFlow().onEach(UserSessionSubscriber(this)::onUserSessionChanged).launchIn(viewModelScope)

        tariffJob = userRepository.tariffFlow().onEach(TariffSubscriber(this)::onTariffStateChanged).launchIn(viewModelScope)

        // The repository's current values, once; the flows above keep them up to date.
        updateState(refreshStateUpdate())
    }

    /**
     * cancel() is called on each job. A job left unset, because onInit never ran, is skipped by ?.
     */
    override fun onCleared() {
        super.onCleared()
        authJob?.cancel()
        userJob?.cancel()
        tariffJob?.cancel()
    }
}
