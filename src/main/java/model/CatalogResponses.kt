/*
 * Declares the JSON bodies of the catalogue, news and search endpoints for kotlinx.serialization.
 * Most of them share success and message.
 */
package model

import gdz.responses.BookResponse
import gdz.responses.ItemResponse
import kotlinx.serialization.Serializable

/** Any page of the API: whether it answered. */
@Serializable
data class PageData(val success: Boolean, val message: String)

/** /books: the subjects and grades of the catalogue. */
@Serializable
data class Categories(val success: Boolean, val message: String, val subjects: List<ItemResponse>, val classes: List<ItemResponse>)

/**
 * One news entry. date stays the raw string the server sends.
 */
@Serializable
data class NewsItem(val title: String, val text: String, val date: String)

/**
 * The news list, with the common success and message fields.
 */
@Serializable
data class News(val success: Boolean, val message: String, val news: List<NewsItem>)

/** The series of a subject's books. */
@Serializable
data class Series(val success: Boolean, val message: String, val series: List<String>)

/** The kinds of books (textbook, workbook, ...) of a grade. */
@Serializable
data class Subtypes(val success: Boolean, val message: String, val subtypes: List<String>)

/**
 * Every field has a default, so a body missing any key still decodes. The other classes here have
 * no defaults, so a missing key makes decoding fail.
 */
@Serializable
data class BookStatus(val success: Boolean = true, val message: String = "", val status: String = "")

/** Titles of books that match a query being typed. */
@Serializable
data class Suggestions(val success: Boolean, val message: String, val suggestions: List<String>)

/** One page (ten books) of a search over the server's catalogue. */
@Serializable
data class SearchResults(val success: Boolean, val message: String, val page: Int, val pages: Int, val books: List<BookResponse>)
