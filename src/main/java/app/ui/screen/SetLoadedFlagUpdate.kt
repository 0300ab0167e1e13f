/*
 * Returns a copy of the state with isLoadedFromAi set to true.
 */
package app.ui.screen

internal class SetLoadedFlagUpdate : (AiMainState) -> AiMainState {
    override fun invoke(state: AiMainState): AiMainState {
        return state.copy(isLoadedFromAi = true)
    }
}
