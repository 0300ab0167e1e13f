/*
 * Drives the Home tab through MainActivity, which the compose rule launches inside the BackEnd
 * rule. The first test checks the minimum search length, cover fetches and the subject filter. The
 * second walks one book's favourite and download actions through the signed-out, signed-in and
 * paid states, reads the downloaded book with the server stopped, then restarts the server and
 * deletes the copy. The helpers back and showRussianBooks bring the screen back to the filtered
 * list after navigating away, because other screens may reset the filter.
 */
package app.content

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.espresso.Espresso
import app.book.detail.BookDto
import app.books.repository.BookRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.lorvolor.gdz_ru.core.MainActivity

/** The Home tab ("Решебники") from the app's start, on the stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val backEnd = BackEnd()
    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules = RuleChain.outerRule(backEnd).around(app)

    @After
    fun tearDown() = stopKoin()

    private fun openHome() {
        // The Home tab is tapped only once the activity's payment view model has finished loading.
        app.waitUntil(20_000) { !app.activity.paymentViewModelProvider.isLoading.value }
        app.tap("Решебники")
        app.waitFor("Алгебра 7 класс", substring = true)
    }

    @Test
    fun showsTheCatalogueSearchesAndFilters() {
        openHome()
        app.onNodeWithText("Популярное").assertIsDisplayed()
        val search = app.onNode(hasSetTextAction())

        // Too short a query changes nothing: the popular row stays.
        search.performTextInput("Ру")
        // A real one-second sleep followed by waitForIdle lets the search debounce run, so the
        // popular row still showing proves the two-character query was ignored.
        Thread.sleep(1_000)
        app.waitForIdle()
        app.onNodeWithText("Популярное").assertIsDisplayed()

        // A longer one lists the matching books instead.
        search.performTextReplacement("Русский")
        app.waitGone("Популярное")
        app.waitFor("Русский язык 7 класс", substring = true)
        app.waitGone("Алгебра 7 класс", substring = true)
        // The listed books show their covers: the workbook's (not in the popular row's view) is fetched.
        app.waitUntil(20_000) { "GET /images/cover-4.png" in backEnd.server.requests }

        // An empty query brings the popular row back; the subject filter lists that subject's books.
        search.performTextReplacement("")
        app.waitFor("Популярное")
        app.tap("Предмет")
        app.tap("Алгебра")
        app.waitFor("Алгебра 8 класс", substring = true)
        app.waitGone("Популярное")
        app.waitGone("Русский язык 7 класс", substring = true)
    }

    @Test
    fun favouriteAndDownloadAskToSignInOrBuyThenWorkOffline() {
        openHome()
        showRussianBooks()
        // Signed out: the heart and the download ask to sign in first.
        app.buttonsIn("Русский язык 7 класс").first().clickIt()
        app.waitFor("Чтобы расширить Избранное")
        // Clears the sign-in prompt and brings the Russian books back before the next button is
        // tried.
        back(after = "Войти")
        app.buttonsIn("Русский язык 7 класс").last().clickIt()
        app.tap("Загрузить")
        app.waitFor("Чтобы скачать решебник")
        back(after = "Войти")
        // Signed in without a tariff: favourites work, downloads ask for the tariff.
        backEnd.signIn()
        app.buttonsIn("Русский язык 7 класс").first().clickIt()
        // Waits on the repository rather than the screen, expecting book 3 as the only favourite.
        app.waitUntil(10_000) { runBlocking { books().getFavouriteBooks().map { it.id } } == listOf(3) }
        app.buttonsIn("Русский язык 7 класс").last().clickIt()
        app.tap("Загрузить")
        app.waitFor("Подключи тариф")
        // Closed without buying (the dialog's own dismissal).
        Espresso.pressBack()
        app.waitGone("Подключи тариф")
        // With the premium plan the book downloads (the archive unpacked into booksDir) and can be deleted again.
        backEnd.signIn(paid = true)
        app.buttonsIn("Русский язык 7 класс").last().clickIt()
        app.tap("Загрузить")
        // Plays the download manager's part: it writes the archive and reports success so the app
        // can unpack it.
        backEnd.serveDownload()
        app.waitFor("Загружено", substring = true)
        // The repository's uploadingState for book 3 must be BookDto.Success after the download.
        assertTrue(runBlocking { books().getBooksByIds(listOf(3)).single().uploadingState } is BookDto.Success)

        // The downloaded book reads from its copy with the back end gone: contents, a topic's tasks, a task's page.
        backEnd.server.stop()
        app.tap("Русский язык 7 класс", substring = true)
        app.tap("Орфография")
        app.tap("Упражнение 2")
        app.waitFor("Ответ")
        // Three back presses lead from the task back to the book list, each followed by
        // waitForIdle so the next press acts on the settled screen.
        repeat(3) { app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() } ; app.waitForIdle() }
        backEnd.restart()
        app.tap("Решебники")
        // The filter is applied again only if the popular row shows, meaning the filter was reset
        // while away.
        if (app.onAllNodes(androidx.compose.ui.test.hasText("Популярное")).fetchSemanticsNodes().isNotEmpty()) showRussianBooks()
        app.waitFor("Загружено", substring = true)
        app.buttonsIn("Русский язык 7 класс").last().clickIt()
        app.tap("Удалить")
        app.waitGone("Загружено", substring = true)
        // Deleting returns uploadingState to BookDto.Idle.
        assertTrue(runBlocking { books().getBooksByIds(listOf(3)).single().uploadingState } is BookDto.Idle)
    }

    private fun books() = GlobalContext.get().get<BookRepository>()

    private fun showRussianBooks() {
        app.tap("Предмет")
        app.tap("Русский язык")
        app.waitGone("Популярное")
        app.waitFor("Русский язык 7 класс", substring = true)
    }

    /** Taps the dialog's button (it closes the dialog and opens another screen), then comes back to the books. */
    private fun back(after: String) {
        app.tap(after)
        app.waitGone(after)
        // A back press on the main thread leaves the screen the dialog's button opened.
        app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.tap("Решебники")
        if (app.onAllNodes(androidx.compose.ui.test.hasText("Популярное")).fetchSemanticsNodes().isNotEmpty()) showRussianBooks()
        app.waitFor("Русский язык 7 класс", substring = true)
    }
}
