package app.feedback

/** A form that sends something and waits: whether it is sending, and its error if it failed. */
data class FeedbackState(
    val isLoading: Boolean = false,
    val error: String? = null,
)
