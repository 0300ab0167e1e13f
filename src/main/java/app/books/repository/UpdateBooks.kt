/*
 * Converts a list of Book models into BooksEntity rows and stores them with one insertBooks call
 * on the favourite DAO. Each scalar field is copied across unchanged. The nested details object is
 * serialized to a JSON string with Book.module and BookDto's serializer. No dispatcher switch
 * happens here, so the insert runs in the caller's context.
 */
package app.books.repository

import app.book.detail.Book
import app.book.detail.BookDto
import app.operation.OperationId
import entity.BooksEntity

class UpdateBooks(private val repository: BookRepositoryImpl,
    private val books: List<Book>
) {
    suspend operator fun invoke(op: OperationId) {
        repository
            .database.favouriteDao
            .insertBooks(
                books.map {
                    // Arguments are positional, so their order must match the BooksEntity
                    // constructor parameters, or values of the same type land in the wrong
                    // columns.
                    BooksEntity(
                        it.id,
                        it.title,
                        it.grade,
                        it.subject,
                        it.authors,
                        it.publisher,
                        it.year,
                        it.coverUrl,
                        it.url,
                        it.description,
                        it.series,
                        it.edition,
                        it.part,
                        it.sortOrder,
                        it.isFree,
                        it.isNew,
                        it.isbn,
                        it.language,
                        it.pages,
                        it.rating,
                        it.category,
                        it.tags,
                        it.level,
                        it.partsCount,
                        it.previewUrl,
                        it.type,
                        it.source,
                        it.createdAt,
                        it.updatedAt,
                        // the details are stored as a JSON string
                        Book.module.encodeToString(BookDto.serializer(), it.details)
                    )
                }
            )
    }
}
