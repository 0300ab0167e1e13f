/*
 * Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout:swipe-reveal-layout, not served by any registry here):
 * the root of the older book rows (re_item_book_list). The code calls none of its members; it only inflates it.
 * It stacks its children like a FrameLayout: the last child (the row) lies over the first (the action behind it),
 * and the row is not swiped aside.
 */
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The library's dragEdge and mode layout attributes are ignored here.
 */
class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
