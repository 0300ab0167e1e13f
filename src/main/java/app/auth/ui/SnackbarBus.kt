/*
 * One host serves the whole process; send suspends while host.show displays the event's message
 * text.
 */
package app.auth.ui

import app.ui.events.UiEvent
import snackbarstate.SnackbarHostComponent

/** The account settings screen's messages: [send] shows one in [host] for a while. */
object SnackbarBus {
    val host = SnackbarHostComponent()

    suspend fun send(event: UiEvent) = host.show(event.message)
}
