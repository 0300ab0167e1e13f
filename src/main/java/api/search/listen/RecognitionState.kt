package api.search.listen

/**
 * States of the AI connection. Each carries no data.
 */
sealed class RecognitionState {
    data object Failure : RecognitionState()
    data object Idle : RecognitionState()
    data object Loading : RecognitionState()
    data object Success : RecognitionState()
}
