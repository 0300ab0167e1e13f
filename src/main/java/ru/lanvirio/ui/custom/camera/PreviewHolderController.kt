/*
 * Keeps a ScalablePreview aligned with a placeholder view that scrolls inside a RecyclerView,
 * clipping the preview's top as the placeholder slides past the recycler's top edge. Construction
 * registers a one-shot global layout listener. The first layout sizes the preview to the
 * placeholder, places it at the margin, subscribes to scrolling and unregisters itself. Each
 * scroll then reads both views' window positions, moves and shortens the preview, and stretches
 * its texture vertically so the image keeps the placeholder's full height.
 */
package ru.lanvirio.ui.custom.camera

import android.graphics.Matrix
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import ru.lanvirio.ui.common.debugLog

class PreviewHolderController(private val mPreviewHolder: View,
                              private val mPreview: ScalablePreview,
                              private val mRecyclerView: RecyclerView) :
        RecyclerView.OnScrollListener(),
        ViewTreeObserver.OnGlobalLayoutListener{

    /**
     * Reused output buffers for getLocationInWindow, holding x at index 0 and y at index 1 in
     * window pixels.
     */
    private val mRecyclerLocation = IntArray(2) { 0 }
    private val mPreviewHolderLocation = IntArray(2) { 0 }
    /**
     * Set in the first onGlobalLayout; scrolling is subscribed only there, so applyNewParams never
     * reads it unset.
     */
    private lateinit var mHolderSize: ScalablePreview.Size

    /**
     * Four dp converted to pixels and truncated, for example 8 px at density 2.
     */
    private val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, mPreviewHolder.context.resources.displayMetrics).toInt()

    private val matrix = Matrix()

    init {
        mRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    private fun applyNewParams(){
        mRecyclerView.getLocationInWindow(mRecyclerLocation)
        mPreviewHolder.getLocationInWindow(mPreviewHolderLocation)

        debugLog("Holder: x ${mPreviewHolderLocation[0]} y ${mPreviewHolderLocation[1]}")
        debugLog("Recycler: x ${mRecyclerLocation[0]} y ${mRecyclerLocation[1]}")

        // Worked example with margin 8 and holder height 200: holder y 40 and recycler y 50 give a
        // top of 32 and a span of 18, so newHeight starts at 182.
        val topWithoutMargin = mPreviewHolderLocation[1] - margin
        val relativeSpan = mRecyclerLocation[1] - topWithoutMargin
        var newHeight = mHolderSize.height - relativeSpan

        debugLog("holder top without margin : [$topWithoutMargin]")

        // The preview is hidden when the holder is at x 0 or left of it, or when it has scrolled
        // far enough up that newHeight plus margin is not positive, for example a span of 208 or
        // more with height 200.
        if (mPreviewHolderLocation[0] > 0 && newHeight + margin > 0) {
            if (mPreview.visibility == View.INVISIBLE)
                mPreview.visibility = View.VISIBLE

            // Holder exactly at the recycler top: span is 0, so the preview keeps full height at y
            // margin.
            if (topWithoutMargin == mRecyclerLocation[1])
                mPreview.y = margin.toFloat()
            else {
                debugLog("relative span: [$relativeSpan]")
                val topSpan = mRecyclerLocation[1] - topWithoutMargin

                // Clipped case from the example: topSpan 18 is at least 8, so y becomes 0 and
                // newHeight becomes 190.
                if (topSpan >= margin) {
                    mPreview.y = 0f
                    newHeight += margin
                } else {
                    // Unclipped case: holder y 100 gives topSpan -42, so y is 8 + 42 = 50 and
                    // newHeight returns to 200; topSpan 4 gives y 4.
                    mPreview.y = margin - topSpan.toFloat()
                    newHeight += topSpan
                }
            }

            mPreview.apply {
                layoutParams.apply {
                    height = newHeight
                    layoutParams = this
                }
            }
            // Passes the shortened height and the full holder height so the texture can be
            // stretched back to holder proportions.
            applyTransform(newHeight.toFloat(), mHolderSize.height.toFloat())
            debugLog("new Height: [$newHeight]")
        } else {
            if(mPreview.visibility == View.VISIBLE)
                mPreview.visibility = View.INVISIBLE
        }
    }

    private fun applyTransform(previewHeight: Float, holderHeight: Float) {
        // For example a holder of 200 and a preview of 190 give sy of about 1.053; scaling is
        // about the origin, so the top edge stays fixed.
        val sy = holderHeight / previewHeight
        matrix.reset()
        matrix.postScale(1f, sy)
        mPreview.getTextureView().setTransform(matrix)
    }


    override fun onGlobalLayout() {
        // Subscribing here rather than in init means no scroll is handled before the holder size
        // is known.
        mRecyclerView.addOnScrollListener(this)
        mRecyclerView.getLocationInWindow(mRecyclerLocation)
        mPreviewHolder.getLocationInWindow(mPreviewHolderLocation)

        // Measured once; later size changes of the holder are not picked up because this listener
        // removes itself.
        mHolderSize = ScalablePreview.Size(mPreviewHolder.measuredWidth, mPreviewHolder.measuredHeight)
        mPreview.apply {
            layoutParams.apply {
                width = mHolderSize.width
                height = mHolderSize.height
                layoutParams = this
            }
        }

        mPreview.apply {
            // The preview starts inset by the margin on both axes; scrolling later changes only y.
            this.x = margin.toFloat()
            this.y = margin.toFloat()
        }

        debugLog("Holder: x ${mPreviewHolderLocation[0]} y ${mPreviewHolderLocation[1]}")
        debugLog("Recycler: x ${mRecyclerLocation[0]} y ${mRecyclerLocation[1]}")
        mRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        applyNewParams()
    }
}
