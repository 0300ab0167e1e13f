/*
 * Returns a copy of the state with isErrorFromAi set and the constructor's code stored in
 * errorCode.
 */
package app.ui.screen

internal class SetErrorCodeUpdate(
    private val errorCode: Int,
) : (AiMainState) -> AiMainState {
    override fun invoke(state: AiMainState): AiMainState {
        return state.copy(isErrorFromAi = true, errorCode = errorCode)
    }
}
