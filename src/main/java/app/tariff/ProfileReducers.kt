/*
 * Builds ProfileScreenState transforms that the view model applies through updateState. Each
 * reducer returns a receiver lambda that copies the state with the sign-in flags or the tariff
 * changed. UserSessionSubscriber turns each session change into updates: a present session is
 * stored together with the sign-in flag, and then a further updater runs. A null session clears
 * every field tied to the session.
 */
package app.tariff

import app.profile.model.UserProfile

/*
 * The profile's reducers that the subscribers name (their compiled forms are ProfileMapperLambda,
 * ProfileSettingsMapperLambda and ProfileSessionSubscriber). The Int is the index R8 gave the
 * merged lambda; each takes the one it is called with.
 */

/** The authorization failed: the sign-in button stops loading. */
fun AuthErrorReducer(index: Int): ProfileScreenState.() -> ProfileScreenState = { copy(isActiveAuthorizationProcess = false) }

/**
 * Gives the same result as AuthErrorReducer: only the progress flag is cleared, and
 * isAuthorization keeps whatever value it had.
 */
fun AuthIdleReducer(index: Int): ProfileScreenState.() -> ProfileScreenState = { copy(isActiveAuthorizationProcess = false) }

/** A sign-in step runs: the sign-in button shows its progress. */
fun LoadingStateReducer(index: Int): ProfileScreenState.() -> ProfileScreenState = { copy(isActiveAuthorizationProcess = true) }

/** Signed in (ProfileMapperLambda 0). */
fun AuthSuccessReducer(index: Int): ProfileScreenState.() -> ProfileScreenState =
    { copy(isAuthorization = true, isActiveAuthorizationProcess = false) }

/** Keeps the tariff the repository reports (ProfileSettingsMapperLambda). */
fun UserTariffReducer(tariff: Tariff): ProfileScreenState.() -> ProfileScreenState = { copy(userTariff = tariff) }

/** Follows the signed-in user (ProfileViewModel.subscribeUserSession, ProfileSessionSubscriber.java). */
class UserSessionSubscriber(private val viewModel: ProfileViewModel) {
    /**
     * session is the signed-in user, or null when there is none.
     */
    fun onUserSessionChanged(session: UserProfile?) {
        if (session != null) {
            // The first update stores the session and sets the sign-in flag. The second update
            // then applies ProfileStateUpdater, built with this view model and 0.
            viewModel.updateState { copy(isAuthorization = true, userSession = session) }
            // The unchecked cast lets ProfileStateUpdater be handed to updateState as a plain
            // state function.
            @Suppress("UNCHECKED_CAST")
            viewModel.updateState(ProfileStateUpdater(viewModel, 0) as (ProfileScreenState) -> ProfileScreenState)
        } else {
            // Signed out or deleted: the deletion, if one ran, is over.
            viewModel.updateState { copy(isAuthorization = false, userSession = null, isDeleteAccountLoading = false, availableTasksToday = "") }
        }
    }
}
