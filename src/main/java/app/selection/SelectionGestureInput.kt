/*
 * Starts a fresh selection continuation for each gesture, wrapping the scope's view configuration
 * in a tracker and passing along the state and haptic feedback; awaitEachGesture runs it again
 * after every gesture ends.
 */
package app.selection

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.text.HapticFeedback

class SelectionGestureInput(
    val state: SelectionState,
    val hapticFeedback: HapticFeedback,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val viewConfiguration = this.viewConfiguration
        awaitEachGesture(
            SelectionGestureInputContinuation(
                state,
                ViewConfigurationTracker(viewConfiguration),
                hapticFeedback,
            ),
        )
    }
}
