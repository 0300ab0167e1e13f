/*
 * Inflates a card layout holding a title text view and a vertical RecyclerView, and exposes both
 * views so callers can fill them. The constructor builds the view tree once and sets up the list's
 * layout manager. setBenefits then installs a new BenefitsAdapter over the given list, adds a
 * spacing decoration only while the list has none, and turns off the list's own scrolling.
 */
package com.example.gdz_ui.benefits_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gdz_ui.adapters.BenefitsAdapter
import com.example.gdz_ui.deviders.SpacingItemDecoration
import com.gdz_ru.R

class GdzBenefitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val title: TextView
    val benefitsList: RecyclerView

    init {
        // The card is inflated without being attached and then added by hand, so it is the only
        // child of this LinearLayout.
        val view =
            LayoutInflater.from(context).inflate(R.layout.benefits_card_view, this, false)
        addView(view)

        // If the layout lacks either view, construction fails with the missing id's resource name
        // instead of failing later on a null.
        val rvBenefits = view.findViewById<RecyclerView?>(R.id.rvBenefits)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.rvBenefits)
                )
            )
        val tvTitle = view.findViewById<TextView?>(R.id.tvTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tvTitle)
                )
            )

        this.orientation = VERTICAL
        title = tvTitle
        benefitsList = rvBenefits

        benefitsList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    fun setBenefits(benefits: List<*>) {

        val itemDecoration = SpacingItemDecoration()

        with(benefitsList) {
            adapter = BenefitsAdapter(benefits, context)

            // setBenefits may run many times, and this guard keeps the spacing from being added
            // again on each call.
            if (itemDecorationCount == 0) {
                addItemDecoration(itemDecoration)
            }

            // With nested scrolling and scroll-container behaviour off, the list is meant to sit
            // inside an outer scrolling parent.
            isNestedScrollingEnabled = false
            isScrollContainer = false
        }
    }
}
