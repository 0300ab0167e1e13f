/*
 * Lists local image files by path in a RecyclerView. Each row loads its file with Picasso and,
 * once loading succeeds, hides its progress indicator and shows its button. Pressing the button
 * drops that row's path from the shared paths list. addPath appends to the same list, so the list
 * the caller passes in is changed in place.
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

open class ImagesAdapter(val paths: ArrayList<String>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it only refers to the most recently inflated row.
     */
    lateinit var binding: ItemImageBinding
    var onSelected: ((String, Boolean) -> Unit)? = null

    open fun addPath(path: String) {
        paths.add(path)
        // The new item sits at the last index, so adding a fourth path announces an insertion at
        // index 3.
        notifyItemInserted(paths.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun getItemCount(): Int = paths.size

    /**
     * The cast holds because onCreateViewHolder returns only ImageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder).bind(paths[position])
    }

    /**
     * Inner so the click handler can edit paths and announce changes on the adapter.
     */
    open inner class ImageViewHolder(private val itemBinding: ItemImageBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.button.setOnClickListener {
                // Position is read before the removal is announced, as it becomes unknown afterwards.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // Removes by index, so the clicked entry goes even when paths repeat; the removal
                // is then announced at the same index.
                paths.removeAt(position)
                notifyItemRemoved(position)
            }
        }

        inner class ImageLoadCallback(private val binding: ItemImageBinding)
            : Callback {
            override fun onSuccess() {
                binding.progress.visibility = View.GONE
                binding.button.visibility = View.VISIBLE
            }

            override fun onError(e: Exception?) {
                e!!.message
            }

        }

        fun bind(path: String) {
            Picasso.get().load(File(path))
                .v6cOoX(1)
                .into(itemBinding.image, ImageLoadCallback(itemBinding))
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
