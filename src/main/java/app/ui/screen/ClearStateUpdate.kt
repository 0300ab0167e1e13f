/*
 * Returns a copy of the state with isErrorFromAi cleared and every other field unchanged.
 */
package app.ui.screen

internal class ClearStateUpdate : (AiMainState) -> AiMainState {
    override fun invoke(state: AiMainState): AiMainState {
        return state.copy(isErrorFromAi = false)
    }
}
