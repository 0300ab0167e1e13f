/*
 * Returns a copy of the state with isError set to true.
 */
package app.ui.screen

internal class SetErrorFlagUpdate : (AiMainState) -> AiMainState {
    override fun invoke(state: AiMainState): AiMainState {
        return state.copy(isError = true)
    }
}
