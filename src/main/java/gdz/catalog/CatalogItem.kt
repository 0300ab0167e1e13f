package gdz.catalog

import app.model2.BookType

/** A grade or a subject as a filter shows it. */
data class CatalogItem(val id: Int, val title: String, val type: BookType)
