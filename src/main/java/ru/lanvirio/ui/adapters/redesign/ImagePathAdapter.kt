/*
 * Shows the picked pictures as a grid of thumbnails that Picasso loads from their files. The grid
 * works over the very list passed in, which addPath, clear and the remove buttons all change in
 * place. Each change is followed by the matching RecyclerView notification, so the rows and the
 * list stay in step. A remove tap reads the row's current position, drops that path, and then
 * calls the listener set through setOnPathSelectedListener, if there is one.
 */
package ru.lanvirio.ui.adapters.redesign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File
import ru.lanvirio.databinding.ItemImageBinding

/**
 * The pictures picked for a comment, by file path. A picture's remove button takes it out of the list and tells the
 * listener its path and whether it was the last one.
 */
class ImagePathAdapter(private val paths: ArrayList<String>) : RecyclerView.Adapter<ImagePathAdapter.PathViewHolder>() {

    /**
     * Null until a listener is set; removals still happen without one.
     */
    private var onPathSelected: ((String, Boolean) -> Unit)? = null

    fun setOnPathSelectedListener(listener: (String, Boolean) -> Unit) {
        onPathSelected = listener
    }

    fun addPath(path: String) {
        paths.add(path)
        // The new path is always at the end, so only the last row is announced: after adding to
        // three paths, index 3 is the inserted one.
        notifyItemInserted(paths.size - 1)
    }

    fun clear() {
        paths.clear()
        // Every row goes at once, so the whole data set is reported changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PathViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PathViewHolder, position: Int) = holder.bind(paths[position])

    override fun getItemCount(): Int = paths.size

    inner class PathViewHolder(private val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.button.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION comes while the row is being laid out again after a change, and the
                // tap is then ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The list shrinks before notifyItemRemoved so the item count already matches. The
                // listener is told last, with true as its second argument when this was the last
                // picture.
                val path = paths.removeAt(position)
                notifyItemRemoved(position)
                onPathSelected?.invoke(path, paths.isEmpty())
            }
        }

        /** The picture's file; the spinner gives way to the remove button once it is shown. */
        fun bind(path: String) {
            // A recycled holder may still show the previous picture's state, so the spinner is
            // turned on and the button off before each load. Both callbacks end the same way, so a
            // picture that failed to load can still be removed.
            binding.progress.visibility = View.VISIBLE
            binding.button.visibility = View.GONE
            Picasso.get().load(File(path)).fit().centerCrop().into(binding.image, object : Callback {
                override fun onSuccess() {
                    binding.progress.visibility = View.GONE
                    binding.button.visibility = View.VISIBLE
                }

                override fun onError(e: Exception?) {
                    binding.progress.visibility = View.GONE
                    binding.button.visibility = View.VISIBLE
                }
            })
        }
    }
}
