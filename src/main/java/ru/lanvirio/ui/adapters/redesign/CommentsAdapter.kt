/*
 * Binds comments to rows of name, text and a strip of full-size images, and forwards image taps to
 * one listener.
 */
package ru.lanvirio.ui.adapters.redesign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gdz_ru.R
import ru.alnevan.api.model.Comment

/** The comments under a question: author, text and pictures; a tapped picture goes to the images listener. */
class CommentsAdapter(private val comments: ArrayList<Comment>) : RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

    /**
     * Read at tap time, so setting it after rows are bound still takes effect.
     */
    private var onImagesClick: ((List<String>, Int) -> Unit)? = null

    fun setComments(comments: List<Comment>) {
        // Refills the list passed to the constructor, so the caller's list changes too.
        this.comments.clear()
        this.comments.addAll(comments)
        notifyDataSetChanged()
    }

    fun setOnImagesClickListener(listener: (List<String>, Int) -> Unit) {
        onImagesClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_comment, parent, false))

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) = holder.bind(comments[position])

    override fun getItemCount(): Int = comments.size

    /**
     * Inner so its rows can reach the adapter's onImagesClick.
     */
    inner class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view must exist in list_item_comment; a missing id throws when the holder is
         * created.
         */
        private val name = view.findViewById<TextView>(R.id.commentName)!!
        private val text = view.findViewById<TextView>(R.id.commentText)!!
        /**
         * Keeps the strip's parent view, which is what showImageStrip receives.
         */
        private val images = view.findViewById<View>(R.id.imagesStrip)!!.parent as View

        fun bind(comment: Comment) {
            name.text = comment.name
            text.text = comment.text
            // Empty text hides the text view, leaving the name and images.
            text.visibility = if (comment.text.isEmpty()) View.GONE else View.VISIBLE
            // Images without a full URL are dropped, so tap positions count only the images shown.
            showImageStrip(images, comment.images.mapNotNull { it.full }) { list, pos -> onImagesClick?.invoke(list, pos) }
        }
    }
}
