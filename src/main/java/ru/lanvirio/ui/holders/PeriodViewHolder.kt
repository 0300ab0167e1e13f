/*
 * Shows one subscription period as a selectable row. bind copies the month count, discount, price
 * and selected state from a Period into the cached views, and it writes every field on each call.
 */
package ru.lanvirio.ui.holders

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.gdz_ru.R

import ru.lanvirio.data.model.Period

class PeriodViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    private val monthCount: TextView = v.findViewById(R.id.tvMonsCount)!!
    private val periodName: TextView = v.findViewById(ru.lanvirio.R.id.tvPeriodName)!!
    private val discount: TextView = v.findViewById(ru.lanvirio.R.id.tvDiscount)!!
    private val cost: TextView = v.findViewById(ru.lanvirio.R.id.tvCost)!!
    private val selected: View = v.findViewById(ru.lanvirio.R.id.ivSelected)!!

    fun bind(period: Period) {
        monthCount.text = period.monsCount.toString()
        periodName.setText(ru.lanvirio.R.string.period_name)
        // Stays empty when the discount is zero or below, which also clears text left from a
        // previous binding.
        var discountValue = ""
        if (period.discount > 0) {
            // toInt truncates, so a discount of 49.9 shows as 49 RUB.
            discountValue = discount.context.getString(ru.lanvirio.R.string.discount) + " " + period.discount.toInt() + " RUB"
        }
        discount.text = discountValue
        discount.setTextColor(ContextCompat.getColor(discount.context, ru.lanvirio.R.color.colorAccentAdditional))
        cost.text = "${period.cost.format(2)} ₽"
        selected.visibility = if (period.isSelected) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Uses the default locale, so 299.5 becomes "299.50" or "299,50" depending on the device.
     */
    fun Float.format(digits: Int): String = java.lang.String.format("%.${digits}f", this)
}
