/*
 * Waits for the pager to settle, then jumps to the twin page. With 8 pages, half is 4: resting on
 * page 0 jumps to 4, and resting on page 7 jumps to 3.
 */
package ru.lanvirio.ui.common

import androidx.viewpager.widget.ViewPager

/**
 * Makes the promo pager go round: its pages are the same four twice over, so when it comes to rest on the first or the
 * last page it moves, without a scroll, to the same page in the other half.
 */
class PromoPageChangeListener(private val viewPager: ViewPager) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageScrollStateChanged(state: Int) {
        // Only a settled pager is moved; a scroll that is still running is left alone.
        if (state != ViewPager.SCROLL_STATE_IDLE) return
        // Without an adapter there is nothing to move.
        val count = viewPager.adapter?.count ?: return
        val half = count / 2
        when (viewPager.currentItem) {
            0 -> viewPager.setCurrentItem(half, false)
            count - 1 -> viewPager.setCurrentItem(half - 1, false)
        }
    }
}
