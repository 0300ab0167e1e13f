/*
 * Waits for a down event and routes it. A mouse primary press goes to mouse selection with the
 * state and tracker, and any non-mouse input goes to touch selection with haptic feedback.
 */
package app.selection

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.isPrimaryPressed
import app.text.HapticFeedback

class SelectionGestureInputContinuation(
    val state: SelectionState,
    val gestureTracker: ViewConfigurationTracker,
    val hapticFeedback: HapticFeedback,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        val pointerEvent = awaitDown(scope)

        // Mouse selection starts only on a primary press whose changes are all unconsumed
        if (isMouseEvent(pointerEvent) && pointerEvent.buttons.isPrimaryPressed) {
            for (change in pointerEvent.changes) {
                if (change.isConsumed) {
                    // A single consumed change abandons the whole gesture, so mouse selection
                    // never starts for it.
                    return
                }
            }
            mouseSelection(scope, this.state, this.gestureTracker, pointerEvent)
            return
        }

        // A mouse event without a primary press fails both checks, so nothing happens for that
        // gesture.
        if (!isMouseEvent(pointerEvent)) {
            touchSelection(scope, this.hapticFeedback, pointerEvent)
        }
    }
}
