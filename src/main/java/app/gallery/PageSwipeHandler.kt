/*
 * Turns one drag step into at most one page change, and only while zoomState reads exactly 1;
 * change.a() is called only when the page actually switches.
 */
package app.gallery

import A0.m0_2
import A0.n0_2

import G6.r_2

import g1.w_2

class PageSwipeHandler(
    @JvmField val pages: List<Any>,
    @JvmField val zoomState: m0_2,
    @JvmField val pagerState: n0_2
) : (w_2, Float) -> Unit {
    override fun invoke(change: w_2, dragAmount: Float) {
        // Paging by swipe only works while the image is not zoomed
        if (zoomState.h() == 1.0f) {
            // Example: dragAmount 75 gives 25, past the 20 threshold, so it moves back one page if
            // one exists; 45 gives 15 and nothing happens.
            val dragValue = dragAmount / 3
            if (dragValue > 20.0f && pagerState.j() > 0) {
                pagerState.i(pagerState.j() - 1)
                change.a()
            } else if (dragValue < -20.0f && pagerState.j() < r_2.f(pages)) {
                pagerState.i(pagerState.j() + 1)
                change.a()
            }
        }
    }
}
