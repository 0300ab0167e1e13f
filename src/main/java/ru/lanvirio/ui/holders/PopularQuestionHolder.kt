/*
 * View holder that keeps the popular-question item binding for its adapter.
 */
package ru.lanvirio.ui.holders

import androidx.recyclerview.widget.RecyclerView
import ru.lanvirio.databinding.ListItemPopularQuestionBinding

class PopularQuestionHolder(val binding: ListItemPopularQuestionBinding) :
    RecyclerView.ViewHolder(binding.root)
