/*
 * Flattens an array of topics into one list in which each topic row is followed by its own tasks'
 * rows, shown in a RecyclerView built in code. Every input comes from the arguments set by
 * newInstance. requireArguments throws if the fragment was created any other way. The adapter
 * picks the row type from each item's class. Tapping a topic that has sub-topics starts
 * ShowActivity with that topic and the book id.
 */
package ru.lanvirio.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gdz_ru.R
import ru.lanvirio.api.data.Task
import ru.lanvirio.api.data.Topic
import ru.lanvirio.databinding.ItemTopicsListBinding
import ru.lanvirio.databinding.RowItemTopicsListGridBinding
import ru.lanvirio.ui.activities.redesign.ShowActivity

/**
 * A part of a book's contents on the book page: each topic (with a crown when the book is paid) followed by its tasks.
 * A topic with sub-topics opens them on a book page of its own.
 */
class TopicFragment : Fragment() {

    /**
     * The topics are read from the arguments on every access. The cast throws if the stored value
     * is not an array of Topic.
     */
    private val topics: List<Topic>
        get() = (requireArguments().getSerializable(ARG_TOPICS) as Array<*>).map { it as Topic }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            // Without animation the item animator is removed, so list changes appear at once.
            if (!requireArguments().getBoolean(ARG_ANIMATE)) itemAnimator = null
            // Topic A with tasks 1 and 2, followed by topic B with none, gives the items A, 1, 2,
            // B. A null task list counts as empty.
            adapter = ContentsAdapter(topics.flatMap { topic -> listOf<Any>(topic) + topic.tasks.orEmpty() })
        }

    private fun openTopic(topic: Topic) {
        // The topic is stored under the key from the intentCode_BookAct string, so ShowActivity
        // has to read it with that same key.
        startActivity(Intent(requireContext(), ShowActivity::class.java)
            .putExtra(getString(R.string.intentCode_BookAct), topic)
            .putExtra("book_id", requireArguments().getInt(ARG_BOOK_ID)))
    }

    private inner class ContentsAdapter(private val items: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        /**
         * Topics and tasks use different layouts. The view type makes sure a recycled holder
         * always carries the layout its item needs.
         */
        override fun getItemViewType(position: Int) = if (items[position] is Topic) TOPIC else TASK

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = if (viewType == TOPIC) RowItemTopicsListGridBinding.inflate(inflater, parent, false).root
            else ItemTopicsListBinding.inflate(inflater, parent, false).root
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = items[position]) {
                is Topic -> with(RowItemTopicsListGridBinding.bind(holder.itemView)) {
                    tvBookAuthors.text = item.title
                    // The lock follows the paid argument, so either every topic in one fragment
                    // shows it or none does.
                    imLock.visibility = if (requireArguments().getBoolean(ARG_PAID)) View.VISIBLE else View.GONE
                    // Setting null clears a listener left over from a recycled row, so a topic
                    // without sub-topics cannot be tapped.
                    root.setOnClickListener(if (item.topics.isNullOrEmpty()) null else View.OnClickListener { openTopic(item) })
                }
                is Task -> ItemTopicsListBinding.bind(holder.itemView).tvTaskText.text = item.title
            }
        }
    }

    companion object {
        private const val TOPIC = 0
        private const val TASK = 1
        private const val ARG_TOPICS = "TopicFragment.topics"
        private const val ARG_ANIMATE = "TopicFragment.animate"
        private const val ARG_BOOK_ID = "TopicFragment.bookId"
        private const val ARG_PAID = "TopicFragment.paid"

        /**
         * The Boolean and Int values go into the bundle directly. The Array<Topic> is stored as a
         * serializable value, which the topics getter reads back.
         */
        fun newInstance(topics: Array<Topic>, animate: Boolean, bookId: Int, paid: Boolean) = TopicFragment().apply {
            arguments = bundleOf(ARG_TOPICS to topics, ARG_ANIMATE to animate, ARG_BOOK_ID to bookId, ARG_PAID to paid)
        }
    }
}
