package com.example.gdz_ui.adapters

/** A line of a benefits card: icon and text. */
data class BenefitItem(val icon: Int, val title: String)
