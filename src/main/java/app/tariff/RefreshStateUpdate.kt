/*
 * Builds a reducer that reads auth status, the current profile value and the current tariff value
 * from the view model's repository each time it is applied.
 */
package app.tariff

fun ProfileViewModel.refreshStateUpdate(): ProfileScreenState.() -> ProfileScreenState = {
    val userRepository = this@refreshStateUpdate.userRepository
    copy(
        isAuthorization = userRepository.isUserAuth(),
        userSession = userRepository.profileFlow().value,
        userTariff = userRepository.tariffFlow().value
    )
}
