package app.state

/** Whether a screen is still loading its first content. */
data class ScreenState(val isLoading: Boolean = true)
