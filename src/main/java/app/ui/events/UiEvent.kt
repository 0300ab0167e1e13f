/*
 * Pairs an event kind with an untyped payload that the receiver must cast.
 */
package app.ui.events

/** Something a view model asks the screen to show once, e.g. a snackbar with its message. */
data class UiEvent(val type: UiEventType, val message: Any)

enum class UiEventType { Snackbar }
