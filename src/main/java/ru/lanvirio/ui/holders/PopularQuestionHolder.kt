package ru.lanvirio.ui.holders

import androidx.recyclerview.widget.RecyclerView
import ru.lanvirio.databinding.ProfileHeaderBinding

/**
 * Holder that exposes its binding so the adapter can fill the row.
 */
class PopularQuestionHolder(val binding: ProfileHeaderBinding) :
    RecyclerView.ViewHolder(binding.root)
