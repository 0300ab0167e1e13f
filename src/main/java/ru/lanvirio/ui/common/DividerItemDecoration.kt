/*
 * Reserves space after each qualifying row in getItemOffsets and paints that space in onDraw. Both
 * ask hasDivider, so the gap and the line always agree. The colour comes from colorPrimaryDark,
 * and the thickness is read from resources on every pass.
 */
package ru.lanvirio.ui.common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gdz_ru.R

/**
 * A line [sizeRes] thick between a list's rows (under each row for a vertical list, after it for a horizontal one),
 * also after the last row when [showLast] is set.
 */
class DividerItemDecoration(
    private val orientation: Int,
    @DimenRes private val sizeRes: Int,
    private val showLast: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * One Paint is reused for every draw; its colour is set anew in each onDraw.
     */
    private val paint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(view, parent)) return
        val size = parent.resources.getDimensionPixelSize(sizeRes)
        // Only one side gets space: bottom for VERTICAL, right for any other value.
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = size else outRect.right = size
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val size = parent.resources.getDimensionPixelSize(sizeRes)
        paint.color = ContextCompat.getColor(parent.context, R.color.colorPrimaryDark)
        // Only the children on screen are drawn, and each line fills the offset just past the
        // child's edge.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            if (orientation == RecyclerView.VERTICAL) {
                canvas.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            } else {
                canvas.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A child being removed, or not yet bound, has no position and gets no divider.
        if (position == RecyclerView.NO_POSITION) return false
        // With 5 rows and showLast false, positions 0 to 3 get a line and position 4 does not.
        // With no adapter the count is 0, so only showLast gives a divider.
        return showLast || position < (parent.adapter?.itemCount ?: 0) - 1
    }

    companion object {
        /** Rows one under another. */
        fun defaultOrientation(): Int = RecyclerView.VERTICAL
    }
}
