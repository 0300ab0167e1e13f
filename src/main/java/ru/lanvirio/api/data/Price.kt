package ru.lanvirio.api.data

/** What a book costs: to buy its solutions and to download it (kept as "purchase;download" on the book). */
data class Price(val purchase: Int? = null, val download: Int? = null)
