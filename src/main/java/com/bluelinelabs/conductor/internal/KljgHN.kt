/*
 * Completes every change at once by calling the listener's KljgHN, without adding, removing or
 * animating any view. XiJZZc always returns true, and v6cOoX returns a new instance.
 */
package com.bluelinelabs.conductor.internal

import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.ControllerChangeHandler

/**
 * A ControllerChangeHandler that will instantly swap in / out the Views
 */
public class KljgHN : ControllerChangeHandler() {
    override fun performChange(
        container: ViewGroup,
        from: View?,
        to: View?,
        isPush: Boolean,
        changeListener: ControllerChangeHandler.ControllerChangeCompletedListener
    ) {
        changeListener.KljgHN()
    }

    override fun XiJZZc(): Boolean = true
    override fun v6cOoX() = KljgHN()
}
