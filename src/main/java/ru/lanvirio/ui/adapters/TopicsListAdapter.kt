/*
 * Shows one book's bookmarked tasks by title; each tap reports the book id together with the task.
 */
package ru.lanvirio.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lanvirio.api.data.Task
import ru.lanvirio.databinding.ItemTopicsListBinding

/** The bookmarked tasks of a book row; a tap on one goes to [listener] (the host). */
class TopicsListAdapter(
    private val tasks: List<Task>,
    private val bookId: Int,
    private val listener: Listener?
) : RecyclerView.Adapter<TopicsListAdapter.ViewHolder>() {

    interface Listener {
        fun onTaskSelected(bookId: Int, task: Task)
    }

    class ViewHolder(val binding: ItemTopicsListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTopicsListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The list and book id are fixed at construction, so a new list needs a new adapter.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val task = tasks[position]
        holder.binding.tvTaskText.text = task.title
        /**
         * Set on every bind so a recycled card reports its current task. With a null listener,
         * taps are ignored.
         */
        holder.binding.cvCardContainer.setOnClickListener { listener?.onTaskSelected(bookId, task) }
    }

    override fun getItemCount() = tasks.size
}
