/*
 * Clears only the authorization alert flag; other alerts, the query and the images stay as they
 * are.
 */
package app.ui.screen

class ResetStateUpdate : (AiMainScreenState) -> AiMainScreenState {
    override fun invoke(
        state: AiMainScreenState
    ) : AiMainScreenState {
        return state.copy(
            isShowAuthorizationAlert = false,
        )
    }
}
