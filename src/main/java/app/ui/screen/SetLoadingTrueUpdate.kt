/*
 * Returns a copy of the state with isLoading set to true.
 */
package app.ui.screen

internal class SetLoadingTrueUpdate : (AiMainState) -> AiMainState {
    override fun invoke(state: AiMainState): AiMainState {
        return state.copy(isLoading = true)
    }
}
