/*
 * Contract of the on-disk book store. download is the only suspending call, and its progress is
 * not returned; it goes onto the shared getProgress stream for every book, keyed by book id, so
 * callers filter by id.
 */
package app.download

import kotlinx.coroutines.flow.SharedFlow

/**
 * The offline copies of books: each book's archive, unpacked into its own folder under booksDir.
 */
interface BookStore {
    /** Bytes the book's offline copy takes. */
    fun getSize(id: Int): Long

    /** Deletes the book's offline copy; true when every file is gone. */
    fun delete(id: Int): Boolean

    /** Progress of every download, as (book id, state). */
    fun getProgress(): SharedFlow<Pair<Int, DownloadState>>

    fun isDownloaded(id: Int): Boolean

    /** Downloads the book's archive and unpacks it; progress goes to [getProgress]. */
    suspend fun download(id: Int)
}
