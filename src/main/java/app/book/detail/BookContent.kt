/*
 * Pairs a title with untyped, mutable task and topic lists.
 */
package app.book.detail

data class BookContent(val title: String, val tasks: ArrayList<Any?>, val topics: ArrayList<Any?>)
