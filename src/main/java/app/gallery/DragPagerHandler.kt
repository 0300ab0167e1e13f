/*
 * Installs swipe paging as a pointer-input handler: each invocation builds a PageSwipeHandler over
 * the shared pages, zoom value and pager state, and hands it to F_2.b inside a v_2 wrapper.
 */
package app.gallery

import A0.m0_2
import A0.n0_2

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import f0.F_2
import f0.s_2
import f0.t_2
import f0.u_2
import f0.v_2
import f0.y_2

import g1.D_2

class DragPagerHandler(
    @JvmField val pages: List<Any>,
    @JvmField val dragOffset: m0_2,
    @JvmField val pagerState: n0_2
) : PointerInputEventHandler {
    override suspend fun D_2.invoke() {
        // dragOffset is passed in as PageSwipeHandler's zoomState, so its value decides whether
        // paging runs.
        val onHorizontalDrag = PageSwipeHandler(pages, dragOffset, pagerState)
        y_2.a
        F_2.b(this, v_2(s_2, onHorizontalDrag, t_2, u_2, null))
    }
}
