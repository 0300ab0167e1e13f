/*
 * Runs a pointer-input handler that, on each invocation, builds a TransformGestureCallback from
 * the zoom limits and the shared scale, offset and pan values, then hands it to F_2.b wrapped in
 * K0_2.
 */
package app.gallery

import A0.m0_2
import A0.p0_2

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import f0.F_2
import f0.K0_2

import g1.D_2

class TransformGestureHandler(
    @JvmField val minScale: Float,
    @JvmField val maxScale: Float,
    @JvmField val scale: m0_2,
    @JvmField val offset: p0_2<T0.c_2>,
    @JvmField val panX: m0_2,
    @JvmField val panY: m0_2
) : PointerInputEventHandler {
    override suspend fun D_2.invoke() {
        // A fresh callback is built on each invocation, so it reaches state only through the
        // holders passed in.
        val onGesture = TransformGestureCallback(minScale, maxScale, scale, offset, panX, panY)
        F_2.b(this, K0_2(false, onGesture, null))
    }
}
