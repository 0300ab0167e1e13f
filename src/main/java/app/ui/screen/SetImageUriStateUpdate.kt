/*
 * Copies into isLoading the value of the view model's userRepository.isLoading() at the moment
 * this runs.
 */
package app.ui.screen

internal class SetImageUriStateUpdate(
    private val viewModel: AiMainViewModel,
) : (AiMainState) -> AiMainState {
    override fun invoke(state: AiMainState): AiMainState {
        return state.copy(isLoading = viewModel.userRepository.isLoading())
    }
}
