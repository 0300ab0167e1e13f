package app.tariff

import androidx.lifecycle.viewModelScope
import app.auth.AuthManager
import app.viewmodel.BaseViewModel
import profile.repository.UserRepository
import java.io.File

class ProfileViewModel(
    val userRepository: UserRepository,
    val authManager: AuthManager,
    val booksDir: File
) : BaseViewModel<ProfileScreenState>() {

    var authJob: job.support.M0_2? = null
    var userJob: job.support.M0_2? = null
    var tariffJob: job.support.M0_2? = null

    override fun createInitialState(): ProfileScreenState {
        return ProfileScreenState()
    }

    /**
     * All three flows are collected in viewModelScope. The jobs are kept so onCleared can reach
     * them.
     */
    override suspend fun loadedInitialData() {
        authJob = Q6.a_2.i(
            k7.F_2(authManager.state, AuthStateSubscriber(this)::onAuthStateChanged),
            viewModelScope
        )

        userJob = Q6.a_2.i(
            k7.F_2(userRepository.userSession, UserSessionSubscriber(this)::onUserSessionChanged),
            viewModelScope
        )

        tariffJob = Q6.a_2.i(
            k7.F_2(userRepository.userTariff, TariffSubscriber(this)::onTariffStateChanged),
            viewModelScope
        )

        // ProfileInitReducer is handed this view model itself.
        updateState(ProfileInitReducer(this))
    }

    /**
     * i(null) is called on each job. A job left unset, because onInit never ran, is skipped by ?.
     */
    override fun onCleared() {
        super.onCleared()
        authJob?.i(null)
        userJob?.i(null)
        tariffJob?.i(null)
    }
}
