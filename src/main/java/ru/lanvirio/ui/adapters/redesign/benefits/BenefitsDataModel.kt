/*
 * Holds one benefits entry: an Int icon and its title text.
 */
package ru.lanvirio.ui.adapters.redesign.benefits

data class BenefitsDataModel(
    val icon: Int,
    val title: String
)
