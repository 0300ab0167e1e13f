/*
 * Fetches a book's archive on the io scheduler and streams it into a file under [dir]; the file is
 * emitted only once it is fully written.
 */
package ru.lanvirio.data.api

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import ru.lanvirio.api.GdzApiService

/**
 * Downloads books' offline archives into [dir]. The request carries the book's id as its download id, so the client's
 * DownloadProgressInterceptor reports the progress on the event bus.
 */
class GdzApiFiles(private val service: GdzApiService, private val dir: File) {

    /** The archive of the book, saved as [dir]/<id>.zip. */
    fun downloadBook(bookId: Int): Single<File> = service.downloadBook(bookId, bookId.toString())
        .map { body ->
            val file = File(dir.apply { mkdirs() }, "$bookId.zip")
            // All three streams are closed even when copying fails, and an archive already at that
            // path is overwritten.
            body.use { it.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
            // Emitted only after the copy finishes, so callers can unpack it at once.
            file
        }
        .subscribeOn(Schedulers.io())
}
