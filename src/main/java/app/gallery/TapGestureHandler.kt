/*
 * Runs a pointer-input handler that passes two callbacks to z0_2.d: a ZoomTapCallback built from
 * the zoom limits and the shared scale, offset and pan values, and a VisibilityTapCallback over
 * the visible flag.
 */
package app.gallery

import A0.m0_2
import A0.p0_2

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import f0.z0_2

import g1.D_2

class TapGestureHandler(
    @JvmField val minScale: Float,
    @JvmField val maxScale: Float,
    @JvmField val scale: m0_2,
    @JvmField val offset: p0_2<T0.c_2>,
    @JvmField val panX: m0_2,
    @JvmField val panY: m0_2,
    @JvmField val visible: p0_2<Boolean>
) : PointerInputEventHandler {
    override suspend fun D_2.invoke() {
        z0_2.d(this, ZoomTapCallback(minScale, maxScale, scale, offset, panX, panY), null, VisibilityTapCallback(visible), 6)
    }
}
