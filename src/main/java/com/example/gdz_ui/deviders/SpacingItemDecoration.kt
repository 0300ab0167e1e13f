/*
 * Adds vertical gaps between rows of a RecyclerView. It puts spacing dp above the first row and
 * below every row but the last, so rows are separated by one gap and the list gets a top margin
 * but no bottom one.
 */
package com.example.gdz_ui.deviders

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    @JvmField
    val spacing = 18

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The dp value is converted with the screen density; at density 2.0, 18 dp becomes 36 px.
        if (parent.getChildAdapterPosition(view) == 0) {
            // apply top spacing for first child
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), view.context.resources.displayMetrics).roundToInt()
            outRect.top = px
        }

        // This needs an adapter on the parent. In a one-item list, row 0 gets top spacing but no
        // bottom spacing.
        if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1) {
            // apply bottom spacing to all children in list excluding last item
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), view.context.resources.displayMetrics).roundToInt()
            outRect.bottom = px
        }
    }

}
