package ru.lanvirio.ui.adapters.redesign.benefits

/**
 * A tariff of the subscription offer: its title, main description and period (string resources),
 * its price, whether it is highlighted and advised, and its discount (amount and percent).
 */
data class BenefitItem(
    val title: Int,
    val mainDescription: Int,
    val price: Int,
    val timeDescription: Int,
    val highlighted: Boolean,
    val advice: Boolean,
    val discount: Int,
    val discountPercent: Int
)
