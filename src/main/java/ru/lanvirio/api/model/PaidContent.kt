package ru.lanvirio.api.model

/** What the user has of today's paid tasks: the daily [limit] (0: no limit applies), how many were opened and which. */
data class PaidContent(val limit: Int = 0, val watched: Int = 0, val tasks: List<String>? = null)
