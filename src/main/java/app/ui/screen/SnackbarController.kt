/*
 * A process-wide message channel between view models and the tab's snackbar host.
 */
package app.ui.screen

import app.ui.components.SnackbarMessage
import kotlinx.coroutines.flow.MutableSharedFlow

/** The AI tab's messages: the view model sends them, the tab's snackbar host shows them one at a time. */
object SnackbarController {
    val messages = MutableSharedFlow<SnackbarMessage>(extraBufferCapacity = 8)

    fun show(message: SnackbarMessage) {
        // Never suspends; with no collector, the message is dropped.
        messages.tryEmit(message)
    }
}
