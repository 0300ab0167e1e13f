/*
 * Lists the support questions in their given order. The list is read-only and nothing notifies
 * changes, so the rows stay as first shown. Each row shows only the title; the answer travels with
 * the question to the listener.
 */
package ru.lanvirio.ui.adapters.redesign.popularquestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lanvirio.databinding.ListItemPopularQuestionBinding
import ru.lanvirio.ui.holders.PopularQuestionHolder

/** The support questions, one row each showing the question; a tapped row goes to [listener]. */
class PopularQuestionsAdapter(
    private val questions: List<PopularQuestionData>,
    private val listener: PopularQuestionClickListener
) : RecyclerView.Adapter<PopularQuestionHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PopularQuestionHolder(ListItemPopularQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PopularQuestionHolder, position: Int) {
        val question = questions[position]
        holder.binding.itemTitle.text = question.title
        // The listener is set again on each bind because holders are recycled. It captures this
        // position's question rather than the position.
        holder.binding.root.setOnClickListener { listener.onQuestionClick(question) }
    }

    override fun getItemCount(): Int = questions.size
}
