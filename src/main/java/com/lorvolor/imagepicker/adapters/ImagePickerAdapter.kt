/*
 * Feeds a RecyclerView one camera cell at position 0, then one cell per item of images, with cell
 * heights taken from the screen width. What the camera cell shows and does on a click depends on
 * three things: a camera device, a preview and the attached RecyclerView. Gallery cells load
 * through Picasso and report taps to the image listener. Listeners may be set at any time, because
 * a click reads them only when it happens.
 */
package com.lorvolor.imagepicker.adapters

import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.lanvirio.R
import ru.lanvirio.ui.custom.camera.PreviewHolderController
import ru.lanvirio.ui.custom.camera.ScalablePreview
import java.io.File

/**
 * The pickers' grid: the camera cell first, then the gallery's pictures ([T]: a content Uri or a file path), square
 * cells three to a row. With an open camera the live [preview] lies over the camera cell and follows it as the grid
 * scrolls, and a tap on the cell asks for a photo; without one the cell shows the camera icon and a tap asks for the
 * camera permission.
 */
class ImagePickerAdapter<T>(
    private val images: List<T>,
    private val preview: ScalablePreview?,
    private val cameraDevice: Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var imageClickListener: ((T) -> Unit)? = null
    private var permissionRequestListener: (() -> Unit)? = null
    private var cameraClickListener: (() -> Unit)? = null
    /**
     * Set when the adapter is attached. Until then bindCamera falls back to the icon cell.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Created on the first camera bind that has everything it needs, then kept for later binds.
     */
    private var previewHolderController: PreviewHolderController? = null

    fun setOnImageClickListener(listener: (T) -> Unit) {
        imageClickListener = listener
    }

    fun setOnPermissionRequestListener(listener: () -> Unit) {
        permissionRequestListener = listener
    }

    fun setOnCameraClickListener(listener: () -> Unit) {
        cameraClickListener = listener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Adds one slot for the camera cell: five images give six items, and position 3 shows
     * images[2].
     */
    override fun getItemCount() = images.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) CAMERA else IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Cell height is the screen width divided by SPANS, so 1080 px gives 360 px. The width
        // fills the span.
        val size = parent.resources.displayMetrics.widthPixels / SPANS
        // The view type picks the class that onBindViewHolder later casts itemView to.
        val cell = if (viewType == CAMERA) FrameLayout(parent.context) else AppCompatImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        cell.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.image_picker_cell))
        return object : RecyclerView.ViewHolder(cell) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) bindCamera(holder.itemView as FrameLayout) else bindImage(holder.itemView as ImageView, images[position - 1])
    }

    private fun bindCamera(cell: FrameLayout) {
        val list = recyclerView
        // All three are needed. If any is missing, the cell shows the icon and asks for permission
        // instead.
        if (cameraDevice != null && preview != null && list != null) {
            cell.background = null
            if (previewHolderController == null) previewHolderController = PreviewHolderController(cell, preview, list)
            cell.setOnClickListener { cameraClickListener?.invoke() }
        } else {
            // Only the first bind adds the icon, so rebinding keeps a single child.
            if (cell.childCount == 0) {
                // The icon is half the cell height, centred: 180 px in a 360 px cell.
                val iconSize = cell.layoutParams.height / 2
                cell.addView(AppCompatImageView(cell.context).apply { setImageResource(R.drawable.ic_camera) },
                    FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER))
            }
            cell.setOnClickListener { permissionRequestListener?.invoke() }
        }
    }

    private fun bindImage(cell: ImageView, image: T) {
        // A Uri is loaded as it is. Any other item is read as a file path through toString.
        val request = if (image is Uri) Picasso.get().load(image) else Picasso.get().load(File(image.toString()))
        request.fit().centerCrop().into(cell)
        // The listener captures this bind's item, so a recycled cell reports the image it shows
        // now.
        cell.setOnClickListener(View.OnClickListener { imageClickListener?.invoke(image) })
    }

    private companion object {
        const val CAMERA = 0
        const val IMAGE = 1
        const val SPANS = 3
    }
}
