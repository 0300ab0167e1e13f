/*
 * Lists the lines of a benefits card in a RecyclerView, filling each row's icon and text from its
 * item.
 */
package com.example.gdz_ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lanvirio.databinding.ListItemBenefitsBinding

/** The lines of a benefits card; each item is a [BenefitItem]. */
class BenefitsAdapter(
    private val benefits: List<*>,
    private val context: Context,
) : RecyclerView.Adapter<BenefitsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListItemBenefitsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemBenefitsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = benefits.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is untyped: an element that is not a BenefitItem throws ClassCastException when
        // its row is bound.
        val item = benefits[position] as BenefitItem
        holder.binding.icBenefit.setImageResource(item.icon)
        holder.binding.tvTitleBenefit.text = item.title
    }
}
