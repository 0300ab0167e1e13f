/*
 * Suspends on the view model's authManager to start authorization and ignores the scope it
 * receives.
 */
package app.tariff

import kotlinx.coroutines.CoroutineScope

class StartAuthorizationCoroutine(
    val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authManager.startAuthorization()
    }
}
