package com.example.gdz_ui.groups

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gdz_ui.callbacks.EventCallback
import com.example.gdz_ui.models.ViewModelStyle
import com.example.gdz_ui.models.items.GroupCell
import com.lorvolor.gdz_uikit.databinding.ListItemCellBinding

/**
 * A group of settings rows under an optional heading, in [rootView]. A tapped row reports its
 * event to the callback given to [bind].
 */
class SettingGroupView(private val context: Context) {
    val rootView = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(group: GroupCell, style: ViewModelStyle, callback: EventCallback) {
        rootView.removeAllViews()
        group.title?.let { title ->
            rootView.addView(TextView(context).apply {
                text = title
                setTextAppearance(style.viewModel.groupTitleAppearance)
            })
        }
        for (item in group.items) {
            with(ListItemCellBinding.inflate(LayoutInflater.from(context), rootView, true)) {
                iconCell.setImageDrawable(item.icon)
                titleCell.text = item.title
                titleCell.setTextAppearance(style.viewModel.titleAppearance)
                subtitleCell.text = item.text
                subtitleCell.setTextAppearance(style.viewModel.textAppearance)
                root.setOnClickListener { callback.onItemAction(item.event) }
            }
        }
    }
}
