/*
 * Drives MainActivity through Compose to mark a book from its card and a task from its screen as
 * favourites, then launches the activity a second time and finds both in the Favourites tab. The
 * empty compose rule is used because the test launches and closes the activity itself through
 * ActivityScenario.
 */
package app.content

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.tasks.TaskRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.lorvolor.gdz_ru.core.MainActivity

/** The Favourites tab: a book and a task marked on their screens are listed there, also after the app is started again. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTabTest {
    private val backEnd = BackEnd()
    private val compose = createEmptyComposeRule()

    /**
     * The backEnd rule wraps the compose rule, so the server is up before either launch and stops
     * after the compose rule finishes.
     */
    @get:Rule
    val rules = RuleChain.outerRule(backEnd).around(compose)

    @After
    fun tearDown() = stopKoin()

    /**
     * Each launch waits until the activity's paymentViewModelProvider stops loading, because until
     * then the tabs may not respond.
     */
    private fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also { scenario ->
        compose.waitUntil(20_000) {
            var loading = true
            // onActivity runs the block on the main thread. The flag is copied out so the
            // waitUntil condition can read it.
            scenario.onActivity { loading = it.paymentViewModelProvider.isLoading.value }
            !loading
        }
    }

    @Test
    fun favouriteBookAndTaskAreListedAfterARestart() {
        val first = launch()
        backEnd.signIn()
        compose.tap("Избранное")
        // The empty-list text confirms the tab starts with no favourites, so anything listed later
        // comes from this test.
        compose.waitFor("Тут пока ничего нет")

        // The book, from its card in the Home tab.
        compose.tap("Решебники")
        compose.tap("Предмет")
        compose.tap("Алгебра")
        // Once the popular row is gone, the cards show the filtered list.
        compose.waitGone("Популярное")
        // The first button inside the card is its heart.
        compose.buttonsIn("Алгебра 7 класс").first().clickIt()
        compose.waitFor("Добавлено в избранное")

        // The task, from the task screen.
        compose.tap("Алгебра 7 класс", substring = true)
        compose.tap("Глава 1. Выражения")
        compose.waitFor("§1. Числовые выражения")
        // Index 1 is the second node with the chapter title, the row with the chapter's own tasks.
        // Index 0 is the chapter header that was just tapped.
        compose.onAllNodes(hasText("Глава 1. Выражения"))[1].clickIt()
        compose.tap("Номер 1")
        compose.waitFor("Решение")
        // The last button beside the title is the heart. The first is the back arrow.
        compose.buttonsBeside("Номер 1").last().clickIt()
        // Waits until the repository holds exactly one task, so the relaunch reads a task that has
        // been stored.
        compose.waitUntil(10_000) { runBlocking { GlobalContext.get().get<TaskRepository>().observeAll().first() }.size == 1 }

        // The first activity is closed before the second launch, so the favourites must come from
        // stored data rather than the earlier screen's state.
        first.close()
        launch()
        compose.tap("Избранное")
        compose.waitFor("Алгебра 7 класс", substring = true)
        // The favourite task is a chip on its book's card and opens the task.
        compose.tap("task-1")
        compose.waitFor("Решение")
        compose.waitFor("Номер 1")
    }
}
