/*
 * Lists subscription periods in a RecyclerView and reports the tapped period with its position.
 */
package ru.lanvirio.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gdz_ru.R
import ru.lanvirio.data.model.Period
import ru.lanvirio.ui.holders.PeriodViewHolder

/** The subscription periods of the purchase screen, one row each; a tapped row goes to the listener. */
class PeriodAdapter : RecyclerView.Adapter<PeriodViewHolder>() {

    interface OnPeriodClickListener {
        fun onPeriodClick(period: Period, position: Int)
    }

    private var periods: List<Period> = emptyList()
    /**
     * Read at tap time, so it can be set after rows exist; while null, taps do nothing.
     */
    private var listener: OnPeriodClickListener? = null

    fun setPeriods(periods: List<Period>) {
        // Keeps the given list itself, not a copy, and redraws every row.
        this.periods = periods
        notifyDataSetChanged()
    }

    fun setOnPeriodClickListener(listener: OnPeriodClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodViewHolder {
        val holder = PeriodViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_period, parent, false))
        // One click listener per holder, set at creation. The position is read at tap time, so a
        // recycled or moved row reports its current item.
        holder.itemView.setOnClickListener {
            val position = holder.adapterPosition
            // The position is NO_POSITION while the row is being removed or laid out, and such
            // taps are dropped.
            if (position != RecyclerView.NO_POSITION) listener?.onPeriodClick(periods[position], position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) = holder.bind(periods[position])

    override fun getItemCount(): Int = periods.size
}
