/*
 * Tracks which books are saved offline, in the download table, and which books have a user cover,
 * in the covers table. Removing a saved book deletes its row and then its files. Rx methods defer
 * their DAO work until subscription and run it on the subscribing thread, while the suspend
 * methods move it to Dispatchers.IO themselves. progress() runs its query on the caller's thread
 * and blocks it.
 */
package ru.lanvirio.data.dao

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.lanvirio.data.dao.room.CoverDao
import ru.lanvirio.data.dao.room.DownloadBookDao
import ru.lanvirio.data.db.BookCover
import ru.lanvirio.data.db.DownloadBook

/**
 * The books saved for offline reading (each unpacked into [filesDir]/<id>) and the covers the user gave books.
 */
class DownloadManager(
    private val downloadBookDao: DownloadBookDao,
    private val coverDao: CoverDao,
    private val filesDir: String
) {
    /** Records the book as saved, once its archive is unpacked. */
    fun markDownloaded(bookId: Int): Completable = Completable.fromAction { downloadBookDao.save(DownloadBook(bookId, true)) }

    /**
     * False both when there is no row and when the row says the book is not saved.
     */
    fun isDownloaded(bookId: Int): Single<Boolean> = Single.fromCallable { downloadBookDao.get(bookId)?.saved == true }

    /** The saved books. */
    fun progress(): List<DownloadBook> = downloadBookDao.getAll()

    /**
     * Same query as progress(), moved off the caller's thread.
     */
    suspend fun getDownloads(): List<DownloadBook> = withContext(Dispatchers.IO) { downloadBookDao.getAll() }

    /** Forgets the saved book and removes its unpacked files. */
    fun delete(bookId: Int): Completable = Completable.fromAction { remove(bookId) }

    /**
     * A null id does nothing.
     */
    suspend fun deleteDownload(bookId: Int?) {
        if (bookId != null) withContext(Dispatchers.IO) { remove(bookId) }
    }

    /**
     * True whenever a covers row exists, whatever path it holds.
     */
    fun hasCover(bookId: Int): Single<Boolean> = Single.fromCallable { coverDao.get(bookId) != null }

    /**
     * Replaces any earlier cover of the book.
     */
    fun setCover(bookId: Int, path: String): Completable = Completable.fromAction { coverDao.save(BookCover(bookId, path)) }

    fun removeCover(bookId: Int): Completable = Completable.fromAction { coverDao.delete(bookId) }

    /**
     * The row is removed first, then the folder; a folder that is already gone, or only partly
     * deleted, raises no error.
     */
    private fun remove(bookId: Int) {
        downloadBookDao.delete(bookId)
        File(filesDir, bookId.toString()).deleteRecursively()
    }
}

/** The saved books under the names its callers give them. */
typealias ProgressDao = DownloadManager
typealias DownloadBookRepository = DownloadManager
typealias ExpressionResolver = DownloadManager
