/*
 * Returns a reducer that copies the state with both authorization flags set to false.
 */
package app.tariff

fun ClearAuthorizationUpdate(
    event: ProfileEvent.AuthorizationResult
): ProfileScreenState.() -> ProfileScreenState = {
    copy(isAuthorization = false, isActiveAuthorizationProcess = false)
}
