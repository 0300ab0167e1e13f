/*
 * Shows a fixed list of action sheet rows in a RecyclerView, each an icon and a title styled alike
 * by the sheet's IconStyle and TitleStyle. Binding fills a reused row from the item at its
 * position and sets a click listener that hands that item's event to the callback.
 */
package com.example.gdz_ui.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.gdz_ui.callbacks.ActionSheetCallback
import com.example.gdz_ui.models.IconStyle
import com.example.gdz_ui.models.TitleStyle
import com.lorvolor.gdz_uikit.databinding.ListItemActionSheetBinding

/** The rows of an action sheet; a tapped row reports its event to [callback]. */
class ActionSheetAdapter(
    private val items: List<ActionSheetItem>,
    private val callback: ActionSheetCallback,
    private val iconStyle: IconStyle,
    private val titleStyle: TitleStyle,
) : RecyclerView.Adapter<ActionSheetAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListItemActionSheetBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemActionSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // The icon's square size is converted from dp to pixels on each bind, e.g. sizeDp 24
            // on a density 3 screen gives 72 pixels, with any fraction cut off.
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, iconStyle.sizeDp.toFloat(), root.resources.displayMetrics
            ).toInt()
            // Assigning the edited params back makes the view lay itself out again at the new
            // size.
            content.layoutParams = content.layoutParams.apply { width = size; height = size }
            content.setImageResource(item.content)
            title.text = item.title
            title.setTextAppearance(titleStyle.textAppearance)
            // Replacing the listener on every bind stops a reused row from reporting the event of
            // the item it showed before.
            root.setOnClickListener { callback.onActionSelected(item.event) }
        }
    }
}
