/*
 * Turns the prices and the yearly discount into the two tariff entries shown as benefits, built
 * once at construction. The yearly entry comes first, highlighted and advised, and carries the
 * discount and its percent. The monthly entry follows, unhighlighted, with both discount values
 * set to 0.
 */
package ru.lanvirio.data.subscriptionBenefits

import com.gdz_ru.R
import ru.lanvirio.ui.adapters.redesign.benefits.BenefitItem

class SubscriptionBenefits(
    monthPrice: Int,
    yearDiscount: Int,
    yearPrice: Int,
    yearDiscountPercent: Int
) {

    val benefits: List<BenefitItem> = listOf(
        BenefitItem(
            R.string.tariff_year_description,
            R.string.tariff_year_main_description,
            yearPrice,
            R.string.tariff_year_time_description,
            highlighted = true,
            advice = true,
            discount = yearDiscount,
            discountPercent = yearDiscountPercent
        ),
        BenefitItem(
            R.string.tariff_month_description,
            R.string.tariff_month_main_description,
            monthPrice,
            R.string.tariff_month_time_description,
            highlighted = false,
            advice = false,
            0,
            0
        )
    )
}
