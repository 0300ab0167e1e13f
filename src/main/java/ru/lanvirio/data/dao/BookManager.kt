/*
 * Holds the book list in the books table and locates the user's covers on disk. saveBooks maps the
 * API books to rows and swaps the whole table in one transaction, so an empty list leaves the
 * table empty. getBook and topicById run the same lookup. The aliases at the end add no behaviour.
 */
package ru.lanvirio.data.dao

import io.reactivex.Single
import java.io.File
import ru.lanvirio.api.data.Book
import ru.lanvirio.data.dao.room.BookDao as BookRoomDao
import ru.lanvirio.data.db.room.BookRoom
import ru.lanvirio.ui.common.BookRoomMapper

/**
 * The stored book list. Covers the user gave books are picture files in [coversPath], named by the book's id.
 */
class BookManager(private val bookDao: BookRoomDao, private val coversPath: String) {

    /** Replaces the stored books with [books]. */
    suspend fun saveBooks(books: List<Book>) = bookDao.replaceAll(books.map(BookRoomMapper.INSTANCE::toBookRoom))

    /**
     * All stored rows, or an empty list before the first save.
     */
    suspend fun getBooks(): List<BookRoom> = bookDao.getAll()

    /** The stored book; fails when there is none. */
    fun getBook(id: Int): Single<BookRoom> = bookDao.getBook(id)

    /** The book a contents tree belongs to; fails when it is not stored. */
    fun topicById(bookId: Int): Single<BookRoom> = bookDao.getBook(bookId)

    /** Where the cover the user gave the book is kept. */
    fun coverFile(bookId: Int) = File(coversPath, bookId.toString())
}

/** The stored book list under the names its callers give it. */
typealias BookDao = BookManager
typealias BookRepository = BookManager
typealias ContentDao = BookManager
