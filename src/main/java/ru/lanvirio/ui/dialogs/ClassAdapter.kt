package ru.lanvirio.ui.dialogs

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lanvirio.R
import ru.lanvirio.data.db.room.ClassRoom

/**
 * In single mode a tap leaves exactly one class checked; otherwise a tap toggles the tapped class.
 */
class ClassAdapter(private val mItems: List<ClassRoom>, selected : List<ClassRoom>?, private val mSingleMode : Boolean) : RecyclerView.Adapter<ClassViewHolder>() {

    private var itemClickListener: ItemClickListener? = null
    val checked = mutableListOf<ClassRoom>()

    init {
        // Starts from the caller's selection, so several classes may be checked; in single mode,
        // only until the first tap.
        selected?.let { checked.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_checked, parent, false)
        return ClassViewHolder(view)
    }

    override fun onBindViewHolder(holder: ClassViewHolder, position: Int) {
        val context = holder.itemView.context
        val _class = mItems[position]
        // The check mark and white background both follow membership in checked, so binding must
        // read it again each time.
        holder.mCheckItem.visibility = if (checked.contains(_class)) View.VISIBLE else View.GONE
        holder.mCheckItem.isClickable = false
        holder.mCheckText.text = "${_class.title} класс"
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, if (checked.contains(_class)) android.R.color.white else android.R.color.transparent))
        holder.itemView.setOnClickListener {
            // This toggle is overwritten by the full rebind that follows, which shows the
            // checked classes as they stand after the tap.
            holder.mCheckItem.visibility = if (holder.mCheckItem.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (mSingleMode) {
                checked.clear()
                checked.add(_class)
            } else if (!checked.remove(_class)) {
                checked.add(_class)
            }
            notifyDataSetChanged()
            // Fires after the selection is updated, so the listener can read checked.
            itemClickListener?.itemClick()
        }
    }

    fun resetState() {
        checked.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    interface ItemClickListener {
        fun itemClick()
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }
}
