/*
 * Turns a book content response into the book-detail model. The book goes through toBookModel, and
 * each top-level Structure becomes a BookContent tree that mirrors the response's nesting.
 */
package app.serial

import app.book.detail.BookContent
import app.book.detail.BookDetailContent
import gdz.responses.BookContentResponse
import gdz.responses.Structure
import gdz.responses.toBookModel

/** A book's page as book detail shows it: the book and its contents tree (topics with their tasks and sub-topics). */
fun toBookDetailContent(response: BookContentResponse): BookDetailContent =
    BookDetailContent(response.book.toBookModel(), ArrayList(response.structure.map(::toBookContent)))

/**
 * Calls itself for every sub-topic, so the tree keeps its full depth and ends at topics whose
 * topics list is empty. The tasks and sub-topics are copied into new ArrayLists.
 */
private fun toBookContent(topic: Structure): BookContent =
    BookContent(topic.title, ArrayList(topic.tasks), ArrayList(topic.topics.map(::toBookContent)))
