/*
 * Runs a book's offline download and records its progress. downloadBook first stores Loading(0),
 * then collects the repository's progress stream and writes each step back as the book's BookDto
 * upload state, stopping after the first Done or Error. getDownloadState maps sign-in and tariff
 * to a DownloadState object.
 */
package app.domain.books

import app.book.detail.BookDto
import app.books.repository.BookRepository
import kotlinx.coroutines.flow.transformWhile
import app.download.DownloadState as Progress

/**
 * Offline download of books: who may download, and the download itself with its state kept for the book.
 */
class DownloadManager2(private val bookRepository: BookRepository) {
    /**
     * Downloading needs a signed-in user on a paid tariff: a guest gets [DownloadState.ReadyState] (sign in
     * first), a free tariff [DownloadState.LoadingState] (buy first), otherwise [DownloadState.FailedState] (go).
     */
    fun getDownloadState(isAuth: Boolean, isFree: Boolean): DownloadState = when {
        // The sign-in check comes first, so a guest gets ReadyState even when isFree is true.
        !isAuth -> DownloadState.ReadyState.INSTANCE
        isFree -> DownloadState.LoadingState.INSTANCE
        else -> DownloadState.FailedState.INSTANCE
    }

    /**
     * Another name for downloadBook; it suspends until the download ends.
     */
    suspend fun startDownload(bookId: Int) = downloadBook(bookId)

    /** Downloads the book, storing each step of its progress as the book's upload state, until it is done or failed. */
    suspend fun downloadBook(bookId: Int) {
        // Stored before the stream is opened, so the book reads as Loading at 0 before the first
        // progress step arrives.
        bookRepository.setUploadingState(bookId, BookDto.Loading(0))
        val steps = bookRepository.downloadBook(bookId).transformWhile { step ->
            emit(step)
            // transformWhile emits the step before testing it, so the final Done or Error is still
            // stored. The stream is then cancelled, so no later step is written.
            step.second !is Progress.Done && step.second !is Progress.Error
        }
        // Download and unzip share one 0 to 100 scale: the download fills the first half and the
        // unzip the second. E.g. download 60 stores Loading(30) and unzip 60 stores Loading(80).
        // Integer division rounds down, so download 99 gives 49.
        steps.collect { (_, progress) ->
            bookRepository.setUploadingState(bookId, when (progress) {
                is Progress.Download -> BookDto.Loading(progress.percent / 2)
                is Progress.Unzip -> BookDto.Loading(50 + progress.percent / 2)
                is Progress.Done -> BookDto.Success(progress.sizeBytes)
                is Progress.Error -> BookDto.Error(progress.throwable.message.orEmpty())
            })
        }
    }
}
