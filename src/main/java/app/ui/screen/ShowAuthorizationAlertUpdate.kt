/*
 * Sets the authorization alert flag on a copy of the state and leaves every other field unchanged.
 */
package app.ui.screen

class ShowAuthorizationAlertUpdate : (AiMainScreenState) -> AiMainScreenState {
    override fun invoke(
        state: AiMainScreenState
    ) : AiMainScreenState {
        return state.copy(
            isShowAuthorizationAlert = true
        )
    }
}
