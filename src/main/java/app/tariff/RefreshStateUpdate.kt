package app.tariff

/**
 * Copies the repository's current values once. Later flow emissions are not observed.
 */
fun ProfileViewModel.refreshStateUpdate(): ProfileScreenState.() -> ProfileScreenState = {
    val userRepository = this@refreshStateUpdate.userRepository
    copy(
        isAuthorization = userRepository.isAuthorized(),
        userSession = userRepository.sessionState().flow.value,
        userTariff = userRepository.tariffState().flow.value
    )
}
