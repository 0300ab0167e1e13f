package ru.lanvirio.api.model

/** Whether auto-renewal was turned off. */
data class UnsubscribeResponse(val success: Boolean = false, val message: String? = null)
