/*
 * Resets the viewer's image state as a suspend block: scale back to 1, offset to zero and visible
 * to false.
 */
package app.gallery

import A0.m0_2
import A0.p0_2
import h7.G_2

class ImageResetLambda(
    @JvmField val scale: m0_2,
    @JvmField val offset: p0_2<T0.c_2>,
    @JvmField val visible: p0_2<Boolean>
) : suspend (G_2) -> Unit {
    override suspend fun invoke(scope: G_2) {
        scale.b(1.0f)
        offset.value = T0.c_2(0L)
        visible.value = false
    }
}
