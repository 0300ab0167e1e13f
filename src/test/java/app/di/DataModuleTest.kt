/*
 * Runs the Koin data module against a BackendServer started for each test. setUp sets Hosts.base
 * to that server before loading the module, and tearDown stops Koin first, then the server, then
 * clears Hosts.base. The single test follows one data path in order: a catalogue sync into local
 * storage, search and filter queries over the stored rows, a contents fetch, and a task page built
 * from that contents. It then stores favourites and reads them back, and runs a second sync that
 * must change nothing. Each later step relies on state the earlier steps left in the same Koin
 * context.
 */
package app.di

import app.book.detail.BookContent
import app.book.detail.BookDto
import app.books.repository.BookRepository
import app.content.GetBookContentUseCase
import app.content.GetTaskContentContinuation
import app.content.TaskContentDependencies
import app.result.LoadResult
import app.tasks.TaskRepository
import backend.BackendServer
import config.Hosts
import gdz.responses.StructureTask
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app's Koin data module against the stand-in back end: sync, search, filter, contents, task page, favourites. */
@RunWith(RobolectricTestRunner::class)
class DataModuleTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        Hosts.base = server.url
        // Hosts.base is set before this call, so anything in the module that reads it sees this
        // server's URL.
        loadKoinModules(SecondaryModuleHolder.module)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    /**
     * Looks T up in the global Koin context that setUp loaded the module into; this fails if Koin
     * is not started or if T has no definition.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * Unwraps a successful result; any other LoadResult subtype makes the cast throw
     * ClassCastException, which fails the test at that step.
     */
    private fun <T> LoadResult<T>.data(): T = (this as LoadResult.PaymentSuccess<T>).data

    @Test
    fun syncsTheCatalogueAndReadsItBack(): Unit = runBlocking {
        val books = get<BookRepository>()
        // Before the first sync this returns true, and after the sync it returns false.
        assertTrue(books.fetchBookExercises())
        books.updateBooks().data()
        assertEquals(false, books.fetchBookExercises())
        assertEquals(listOf(1, 2, 3, 4), books.fetchBookAnswers().map { it.id })

        // Search: every word in the title or the authors, any case.
        assertEquals(listOf(1, 2), books.searchBooks("алгебра").first().map { it.id })
        assertEquals(listOf(3), books.searchBooks("кузнецова").first().map { it.id })
        // Filter: subject and grade; the workbook is for grades 7 and 8.
        assertEquals(listOf(4), books.getBooks(2, 8).first().map { it.id })
        assertEquals(listOf(3, 4), books.getBooks(2, 7).first().map { it.id })
        // A null subject drops the subject filter, so the grade-8 result is narrowed to subject 1
        // to keep other subjects' books out of the comparison.
        assertEquals(listOf(2), books.getBooks(null, 8).first().filter { it.subjectId == 1 }.map { it.id })

        // A book's contents and a task page, with its solution images on the server.
        val book = books.getBooksByIds(listOf(1)).single()
        val contents = get<GetBookContentUseCase>()(1, book.url).data()
        assertEquals(listOf("Глава 1. Выражения", "Глава 2. Уравнения"), contents.bookContent.map { (it as BookContent).title })
        val firstTask = (contents.bookContent.first() as BookContent).tasks.first() as StructureTask
        // The task page is built from book id 1 and the first task's url taken from the contents
        // above, so it only works once the contents call has succeeded.
        val page = GetTaskContentContinuation(get<TaskContentDependencies>(), 1, firstTask.url, null).invoke().data()
        assertEquals("Номер 1", page.info.title)
        assertEquals(listOf("${server.url}/images/solution-1.png"), page.editions.single().subtitles)

        // Favourites: a book and a task, stored and read back.
        assertTrue(books.addToFavourites(3))
        assertEquals(listOf(3), books.getFavouriteBooks().map { it.id })
        assertEquals(listOf(true), books.searchBooks("русский 7").first().map { it.isFavourites })
        get<TaskRepository>().add(1, firstTask.url)
        assertEquals(listOf(firstTask.url), get<TaskRepository>().observeByBookId(1).first().map { it.taskPath })

        // A second sync sends the stored ETag; the server answers 304 and nothing is rewritten.
        books.setUploadingState(1, BookDto.Loading(40))
        books.updateBooks().data()
        assertEquals(BookDto.Loading(40), books.getBooksByIds(listOf(1)).single().uploadingState)
        assertEquals(2, server.requests.count { it == "GET /full-book-list" })
        assertEquals(listOf(3), books.getFavouriteBooks().map { it.id })
    }
}
