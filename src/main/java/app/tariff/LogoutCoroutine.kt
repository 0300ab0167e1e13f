/*
 * Runs the repository logout and only then resets the profile state to a default
 * ProfileScreenState through LogoutReducer branch 0.
 */
package app.tariff

import kotlinx.coroutines.CoroutineScope

class LogoutCoroutine(
    val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.logout()
        @Suppress("UNCHECKED_CAST")
        viewModel.updateState(LogoutReducer(0) as (ProfileScreenState) -> ProfileScreenState)
    }
}
