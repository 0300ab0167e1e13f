package app.book.favourites

import app.book.detail.Book
import app.book.detail.BookDto
import entity.BooksEntity

/** The row stored for a book: the upload state as JSON, the grades as a comma list without spaces. */
fun Book.toEntity() = BooksEntity(
    id, country, subjectId, title, header, breadcrumb, year, description, publisher, category, cover, tasksView, url,
    updatedAt, price, classes.replace(" ", ""), authors, authorsEn, parts, isPaid, coverUrl, studyLevel, series, subtype,
    searchKeywords, minClass, maxClass, priority, isFavourites, Book.module.encodeToString(BookDto.serializer(), uploadingState),
)
