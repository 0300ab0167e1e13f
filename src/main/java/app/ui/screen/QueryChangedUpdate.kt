/*
 * Returns a copy of the screen state with the new query text and its character-limit flag set.
 * Every other field keeps its value.
 */
package app.ui.screen

class QueryChangedUpdate(
    private val query: String,
    private val isCharacterLimit: Boolean
) : (AiMainScreenState) -> AiMainScreenState {
    override fun invoke(
        state: AiMainScreenState
    ): AiMainScreenState {
        return state.copy(
            query = query,
            isCharacterLimit = isCharacterLimit
        )
    }
}
