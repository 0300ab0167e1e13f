package com.example.gdz_ui.models.items

/** A choice of how long to turn something off: its label and the duration in seconds. */
data class TurnOffItem(
    val title: String,
    val duration: Long,
)
