/*
 * Drives an offline book download end to end. The book list is synced from BackendServer, and
 * DownloadManager2 is started on an IO coroutine. The test then completes, through the Robolectric
 * shadow, the request the app enqueued with the system DownloadManager: it fetches the archive
 * from the server, writes it to the request's destination and marks the request successful. Once
 * the download coroutine ends, the book's stored state must be Success with a positive size, and
 * its contents must still load after the server is stopped.
 */
package app.di

import android.app.DownloadManager
import androidx.test.core.app.ApplicationProvider
import app.book.detail.BookDto
import app.books.repository.BookRepository
import app.content.GetBookContentUseCase
import app.domain.books.DownloadManager2
import app.result.LoadResult
import backend.BackendServer
import config.Hosts
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Offline download of a book through the data module: the archive comes from the stand-in (the test plays the
 * system's download service), is unpacked into booksDir, and the book's page then loads without the server.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineBookTest {
    /**
     * The server starts when the test instance is created; the test sets Hosts.base itself before
     * loading Koin, so the module sees this URL.
     */
    private val server = BackendServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    @Test
    fun downloadedBookOpensOffline(): Unit = runBlocking {
        Hosts.base = server.url
        loadKoinModules(SecondaryModuleHolder.module)
        val books = GlobalContext.get().get<BookRepository>()
        books.updateBooks()
        val book = books.getBooksByIds(listOf(1)).single()

        // This runs in its own coroutine because the outer coroutine must keep going to complete
        // the system request it waits on; join below waits for it.
        val download = launch(Dispatchers.IO) { GlobalContext.get().get<DownloadManager2>().startDownload(1) }
        val system = shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(DownloadManager::class.java))
        // Polls every 20 ms until the app has enqueued a request; withTimeout throws
        // TimeoutCancellationException if none appears within 10 s.
        withTimeout(10_000) { while (system.requestCount == 0) delay(20) }
        // Searches request ids 0 to 100 and takes the first one the shadow knows; firstNotNullOf
        // throws NoSuchElementException if there is none in that range.
        val request = shadowOf((0L..100L).firstNotNullOf { system.getRequest(it) })
        assertEquals("${server.url}/archives/1.zip", request.uri.toString())
        // Writes the bytes the server serves at the request's URI into the destination file,
        // creating its parent directories first.
        File(request.destination.path!!).apply { parentFile?.mkdirs(); writeBytes(URL(request.uri.toString()).readBytes()) }
        request.status = DownloadManager.STATUS_SUCCESSFUL
        withTimeout(10_000) { download.join() }

        val stored = books.getBooksByIds(listOf(1)).single().uploadingState
        assertTrue(stored is BookDto.Success && stored.size > 0)
        // The server is stopped before the contents are loaded, so a success here can only come
        // from the unpacked local files.
        server.stop()
        val contents = GlobalContext.get().get<GetBookContentUseCase>()(1, book.url)
        assertTrue(contents is LoadResult.PaymentSuccess)
    }
}
