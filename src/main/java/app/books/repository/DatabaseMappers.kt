/*
 * Maps one back-end DatabaseResponse to app models. Books go through toBookModel, while subjects
 * and classes keep only their id and title and are tagged SUBJECT or GRADE, so one GradeRequest
 * type serves both filters.
 */
package app.books.repository

import app.book.detail.Book
import app.model2.BookType
import app.model2.GradeRequest
import gdz.responses.DatabaseResponse
import gdz.responses.toBookModel

/** The answer's books as the app keeps them. */
fun DatabaseResponse.mapBooks(): List<Book> = books.map { it.toBookModel() }

fun DatabaseResponse.mapSubjects(): List<GradeRequest> = subjects.map { GradeRequest(it.id, it.title, BookType.SUBJECT) }

fun DatabaseResponse.mapClasses(): List<GradeRequest> = classes.map { GradeRequest(it.id, it.title, BookType.GRADE) }
