/*
 * Walks the reading path in MainActivity: a book's contents, its load error and retry, a topic's
 * task search, the prompts for a premium book, and a task's solution, navigation and video. Each
 * test opens the Home tab only after the activity's payment view model has loaded, then stops or
 * restarts the server through BackEnd where the test needs it. navigationButtons finds the bottom
 * card's buttons by their position on screen, and webView searches the view tree for the video
 * player.
 */
package app.content

import android.webkit.WebView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import app.player.VideoWebView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorvolor.gdz_ru.core.MainActivity

/** From the Home tab to a book, its contents, a topic's tasks, a task's solution and its video, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReadingPathTest {
    private val backEnd = BackEnd()
    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules = RuleChain.outerRule(backEnd).around(app)

    @After
    fun tearDown() = stopKoin()

    private fun openBook(title: String) {
        app.waitUntil(20_000) { !app.activity.paymentViewModelProvider.isLoading.value }
        app.tap("Решебники")
        app.tap(title, substring = true)
        // Waits for the detail screen's heading before the test goes on.
        app.waitFor("Решение к учебнику")
    }

    @Test
    fun bookDetailShowsItsContentsAndRetriesAfterALoadError() {
        app.waitUntil(20_000) { !app.activity.paymentViewModelProvider.isLoading.value }
        app.tap("Решебники")
        app.waitFor("Алгебра 7 класс", substring = true)
        // The back end goes away before the book opens: its header (from the database) shows, its contents fail.
        backEnd.server.stop()
        app.tap("Алгебра 7 класс", substring = true)
        app.waitFor("Не удалось загрузить решебник")
        app.onNodeWithText("Иванов А.А., Петрова Б.Б.").assertIsDisplayed()
        // Without the premium plan the premium offer is shown.
        app.onNodeWithText("Подключить ПРЕМИУМ").assertIsDisplayed()

        // The server is back on a new port before the error dialog is confirmed, so the contents
        // load that follows can succeed.
        backEnd.restart()
        app.tap("Понятно")
        app.waitFor("Глава 1. Выражения")
        app.onNodeWithText("Глава 2. Уравнения").assertIsDisplayed()
        // A chapter with sections unfolds them; its own tasks are a row with its title.
        app.tap("Глава 1. Выражения")
        app.waitFor("§1. Числовые выражения")
    }

    @Test
    fun topicTasksSearchAndPremiumBookDialogs() {
        openBook("Алгебра 7 класс")
        app.tap("Глава 1. Выражения")
        app.waitFor("§1. Числовые выражения")
        // Index 1 is the row with the chapter's own tasks. Index 0 is the chapter header.
        app.onAllNodes(androidx.compose.ui.test.hasText("Глава 1. Выражения"))[1].clickIt()
        app.waitFor("Номер 2")
        app.onNodeWithText("Номер 1").assertIsDisplayed()
        // A query of three or more characters narrows the grid; clearing brings the topic back.
        app.onNode(hasSetTextAction()).performTextReplacement("мер 2")
        app.waitGone("Номер 1")
        app.onNodeWithText("Номер 2").assertIsDisplayed()
        // The field's clear button (after its search icon).
        app.onAllNodes(hasClickAction() and hasAnyAncestor(hasSetTextAction())).let { it[it.fetchSemanticsNodes().size - 1] }.clickIt()
        app.waitFor("Номер 1")

        // A premium book: a signed-out user is asked to sign in, one without the tariff to buy it.
        app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        // The two back presses return from the task grid through the book's contents.
        app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.tap("Решебники")
        app.tap("Алгебра 8 класс", substring = true)
        app.tap("Глава 1. Квадратные корни")
        app.tap("Номер 1")
        app.waitFor("Войди с VK ID, чтобы смотреть решения из Премиум-учебника")
        backEnd.signIn()
        // The user is signed in before "Войти" is tapped, so coming back leads to the tariff
        // prompt rather than the sign-in one.
        app.tap("Войти")
        app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.tap("Номер 1")
        app.waitFor("Ой! Похоже у тебя не подключен тариф")
    }

    @Test
    fun taskShowsSolutionsMovesBetweenTasksAndPlaysAVideo() {
        openBook("Алгебра 7 класс")
        app.tap("Глава 1. Выражения")
        app.waitFor("§1. Числовые выражения")
        app.onAllNodes(androidx.compose.ui.test.hasText("Глава 1. Выражения"))[1].clickIt()
        app.tap("Номер 1")
        app.waitFor("Решение")
        app.onNodeWithText("Номер 1").assertIsDisplayed()

        // The solution's image opens the full-screen viewer.
        app.buttonsBeside("Решение").first().clickIt()
        app.waitFor("Фото 1 из 1")
        // Tapping the counter closes the viewer.
        app.tap("Фото 1 из 1")
        app.waitGone("Фото 1 из 1")

        // Next and previous move through the topic's tasks (a free book: no access check stops them).
        navigationButtons().last().clickIt()
        app.waitFor("Номер 2")
        app.waitFor("Видеоразбор")
        navigationButtons().first().clickIt()
        app.waitFor("Номер 1")
        navigationButtons().last().clickIt()
        app.waitFor("Видеоразбор")

        // The video section's tab lists its videos; one opens the full-screen player for that video.
        app.onNodeWithText("youtube").assertIsDisplayed()
        app.buttonsBeside("Видеоразбор").last().clickIt()
        // Polls the view tree until the player's VideoWebView is attached.
        app.waitUntil(20_000) { webView() != null }
        // Robolectric's shadow keeps the last HTML passed to loadDataWithBaseURL. Passing it as
        // the assertion message shows the page when the check fails.
        val page = shadowOf(webView()).lastLoadDataWithBaseURL
        assertTrue(page.data, page.data.contains("/embed/alg7n2?"))
    }

    /** The navigation card's previous, list and next buttons: the three buttons side by side at the screen's bottom. */
    private fun navigationButtons(): List<SemanticsNodeInteraction> {
        val all = app.onAllNodes(hasClickAction())
        val nodes = all.fetchSemanticsNodes()
        // Takes the largest top edge among clickable nodes as the bottom row. Only nodes with
        // exactly that top count as the card's buttons.
        val bottom = nodes.maxOf { it.boundsInRoot.top }
        // Sorting by left edge puts previous first and next last.
        return nodes.indices.filter { nodes[it].boundsInRoot.top == bottom }.sortedBy { nodes[it].boundsInRoot.left }.map { all[it] }
    }

    private fun webView(): WebView? {
        // Searches depth-first and returns the first VideoWebView found, or null when there is
        // none.
        fun find(v: android.view.View): WebView? = v as? VideoWebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var found: WebView? = null
        // The view tree is searched on the main thread. runOnUiThread waits for the block, so
        // found is set before it is returned.
        app.runOnUiThread { found = find(app.activity.window.decorView) }
        return found
    }
}
