/*
 * Returns a copy of the state with isError cleared and all other fields kept.
 */
package app.ui.screen

internal class ResetStateUpdate2 : (AiMainState) -> AiMainState {
    override fun invoke(state: AiMainState): AiMainState {
        return state.copy(isError = false)
    }
}
