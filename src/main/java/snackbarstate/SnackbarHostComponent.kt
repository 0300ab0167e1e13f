/*
 * Drives a snackbar through a StateFlow: show switches it to Shown, waits, then hides it unless a
 * newer message has taken over.
 */
package snackbarstate

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/** What a snackbar shows. */
class SnackbarData(val message: Any)

/** Shown, or hidden while keeping the last data so the snackbar can slide out with it. */
sealed class SnackbarState {
    abstract val data: SnackbarData?

    val isVisible: Boolean get() = this is Shown

    data class Shown(override val data: SnackbarData) : SnackbarState()

    data class Hidden(override val data: SnackbarData? = null) : SnackbarState()
}

/**
 * Logic of a snackbar host: [show] puts a message on screen for [showTime], then hides it.
 * [duration] is the length of the slide in and out.
 */
class SnackbarHostComponent(
    val duration: Duration = 300.milliseconds,
    private val showTime: Duration = 3.seconds,
) {
    private val mutableState = MutableStateFlow<SnackbarState>(SnackbarState.Hidden())
    val state: StateFlow<SnackbarState> = mutableState.asStateFlow()

    suspend fun show(message: Any) {
        val data = SnackbarData(message)
        // SnackbarData does not override equals, so each call makes a state that differs from
        // every earlier one, even for the same message.
        mutableState.value = SnackbarState.Shown(data)
        delay(showTime)
        // A newer message shown meanwhile stays on screen.
        if (mutableState.value == SnackbarState.Shown(data)) hide()
    }

    fun hide() {
        val current = mutableState.value
        if (current is SnackbarState.Shown) mutableState.value = SnackbarState.Hidden(current.data)
    }
}
