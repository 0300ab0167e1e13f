/*
 * Binds the book rows. Each row has a nested list of its bookmarked tasks and a live watch on its
 * book's unpacking progress.
 */
package ru.lanvirio.ui.adapters.redesign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.lanvirio.data.api.progress.EventBus
import ru.lanvirio.data.db.room.BookRoom
import ru.lanvirio.databinding.ReItemBookListBinding
import ru.lanvirio.ui.adapters.TopicsListAdapter
import ru.lanvirio.ui.adapters.redesign.model.BookmarkModel
import ru.lanvirio.ui.common.AdsManager
import ru.lanvirio.ui.holders.redesign.BookListViewHolder

/**
 * The book rows of the book list and the bookmarks (re_item_book_list): a tap on a row goes to [onBookClick], a tap on
 * one of its bookmarked tasks to [topicsListener]. A row whose book is being unpacked is marked saved, with its size,
 * once the unpacking ends. [adsManager] is the lists' ad switch; these rows carry no ad.
 */
class BookmarksAdapter(
    private val onBookClick: (BookRoom) -> Unit,
    private val topicsListener: TopicsListAdapter.Listener?,
    private val adsManager: AdsManager,
    private val eventBus: EventBus
) : RecyclerView.Adapter<BookListViewHolder>() {

    private val items = mutableListOf<BookmarkModel>()

    /**
     * Copies the given items into the adapter's own list, then redraws all rows.
     */
    fun setItems(list: List<BookmarkModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BookListViewHolder(ReItemBookListBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: BookListViewHolder, position: Int) {
        val item = items[position]
        holder.bindData(item)
        val row = ReItemBookListBinding.bind(holder.itemView)
        row.labelPremiumBook.visibility = if (item.book.isPaid) View.VISIBLE else View.GONE
        row.mainView.setOnClickListener { onBookClick(item.book) }
        // A null task list counts as empty and hides the tasks title.
        val tasks = item.tasks.orEmpty()
        row.tvTitleTasks.visibility = if (tasks.isEmpty()) View.GONE else View.VISIBLE
        // A new layout manager and task adapter are made on every bind.
        row.rvTasks.layoutManager = LinearLayoutManager(holder.itemView.context)
        row.rvTasks.adapter = TopicsListAdapter(tasks, item.book.id, topicsListener)
        // Drops the subscription left from the holder's previous book, so a recycled row is not
        // updated for a book it no longer shows.
        holder.disposable.clear()
        // Only the final progress event, where progress equals total, passes. It is handled on the
        // main thread because it changes adapter state.
        holder.disposable.add(eventBus.observe(item.book.id).filter { it.progress == it.total }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                item.isDownloaded = true
                // Dividing by 104857.6, rounding and dividing by 10 gives size/1048576 to one
                // decimal. For example, 3,000,000 becomes 28.61, then 29, then 2.9.
                item.sizeUploaded = Math.round(it.size / 104857.6) / 10.0
                // Rebinds the row at its current position so the saved state shows.
                notifyItemChanged(holder.bindingAdapterPosition)
            })
    }
}
