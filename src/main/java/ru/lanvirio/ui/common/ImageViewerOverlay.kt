/*
 * Sits over the image viewer as its overlay. It updates its counter as the viewer reports page
 * changes and dismisses the viewer from its back button.
 */
package ru.lanvirio.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.stfalcon.frescoimageviewer.ImageViewer
import ru.lanvirio.databinding.ViewImageOverlayBinding

/**
 * What the image viewer shows over the pictures: a back button that closes it, a header, and which of the [count]
 * pictures is shown ("2 / 5").
 */
class ImageViewerOverlay(context: Context, private val count: Int) : FrameLayout(context), ImageViewer.OnImageChangeListener {

    private val binding = ViewImageOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setAttachedImageViewer is called; until then the back button does nothing.
     */
    private var imageViewer: ImageViewer? = null

    init {
        binding.ibBack.setOnClickListener { imageViewer?.onDismiss() }
    }

    fun setHeaderText(text: String) {
        binding.tvHeader.text = text
    }

    fun setAttachedImageViewer(viewer: ImageViewer) {
        imageViewer = viewer
    }

    override fun onImageChange(position: Int) {
        // position is 0-based, so position 1 of 5 pictures shows 2 / 5.
        binding.tvTitle.text = "${position + 1} / $count"
    }
}
