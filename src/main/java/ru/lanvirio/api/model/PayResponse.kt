package ru.lanvirio.api.model

/** The payment page's address for a subscription period. */
data class PayResponse(val success: Boolean = false, val message: String? = null, val link: String? = null)
