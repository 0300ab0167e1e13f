/*
 * Checks the rules behind the content screens by driving their view models directly, with no UI.
 * Each test takes the view models and repositories from the global Koin context, sends them
 * actions, and polls their state flows until the expected value appears. setUp starts a local
 * BackendServer, points Hosts at it and loads the book list before any test runs. The until and
 * settle helpers step Robolectric's main looper and let real time pass, because the view models
 * work both on IO threads and on the main looper. tearDown cancels the collectors, clears Koin and
 * stops the server.
 */
package app.content

import adconfig.AdConfig
import ads.AdsController
import android.app.Activity
import android.os.Looper
import app.book.detail.Book
import app.booklist.BookListAction
import app.booklist.BookScreenViewModel
import app.books.repository.BookRepository
import app.catalog.TaskUiModel
import app.catalog.TasksInTopicEvent
import app.catalog.TasksInTopicViewModel
import app.model2.BookType
import app.model2.GradeRequest
import app.profile.model.PaidContentInfo
import app.solutions.ListUpdate
import app.tasks.TaskManager
import app.ui2.FavouritesManager
import app.tasks.model.Task
import backend.BackendServer
import config.Hosts
import feature.task.TaskSide
import feature.task.TaskViewAction
import feature.task.TaskViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.repository.UserRepository

/** The rules the content screens rest on, through their view models on the app's Koin modules and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentRulesTest {
    /**
     * Used only for its server field and signIn. It is not registered as a rule here, so setUp and
     * tearDown start and stop the server themselves.
     */
    private val backEnd = BackEnd()
    /**
     * Collectors started with launchIn run on this scope. Cancelling it in tearDown stops them so
     * they don't outlive the test.
     */
    private val watchers = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        backEnd.server = BackendServer.start()
        Hosts.base = backEnd.server.url
        // Book ids and titles in the tests come from this first fetch, so it must finish before
        // any test reads the repository.
        runBlocking { koin<BookRepository>().updateBooks() }
    }

    @After
    fun tearDown() {
        // The order matters: the collectors stop before Koin is cleared, and Koin is cleared
        // before the server goes away.
        watchers.cancel()
        // stopKoin clears the global context, so the next test starts without this test's
        // instances.
        stopKoin()
        backEnd.server.stop()
        Hosts.base = null
    }

    /**
     * Resolves from GlobalContext, so it only works while a Koin context is started. The type
     * argument alone picks the definition.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Lets the view models' work (on the IO threads and the main looper) finish until [done]. */
    private fun until(done: () -> Boolean) {
        // There is one shared limit of 20 seconds of real time. When it runs out, check throws
        // IllegalStateException and the test fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Each pass moves the main looper's clock 50 ms and runs what falls due, then sleeps
            // 20 ms of real time so IO threads can post their results back.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Lets a second of the app's time pass (debounces included). */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /**
     * Reduces the list to its ids so assertions can compare plain lists such as listOf(3, 4).
     */
    private fun BookScreenViewModel.shown(): List<Int> = bookListState.value.map { it.id }

    @Test
    fun searchesNeedThreeCharacters() {
        val home = koin<BookScreenViewModel>()
        home.bookListState.launchIn(watchers)
        // Two characters search, but the list shows results only from three.
        home.onEvent(BookListAction.SearchBooksAction("Ру"))
        // settle is used rather than until because the expected result is that nothing changes.
        // Only a full second of app time, with the debounce included, shows the list stayed empty.
        settle()
        assertEquals(emptyList<Int>(), home.shown())
        home.onEvent(BookListAction.SearchBooksAction("Рус"))
        until { home.shown() == listOf(3, 4) }

        // The two view model arguments are resolved from Koin by their parameter types.
        val topic = TasksInTopicViewModel(koin(), koin())
        // Waits for the view model's own first load to start, so the updateTasks call below is not
        // overwritten by it.
        until { topic.state.value.isLoading }
        // Seeds two known tasks, so the search is checked against fixed titles rather than
        // back-end data.
        topic.updateTasks(ListUpdate.Initial(listOf(TaskUiModel(0, "Номер 1", true, false), TaskUiModel(1, "Номер 2", true, false))))
        // A topic's search waits for three characters too.
        topic.onEvent(TasksInTopicEvent.OnSearchQueryChanged("ер"))
        settle()
        // "ер" is two characters, so both tasks stay listed.
        assertEquals(2, topic.state.value.tasks.size)
        topic.onEvent(TasksInTopicEvent.OnSearchQueryChanged("ер 2"))
        // "ер 2" is four characters and matches only the second title.
        until { topic.state.value.tasks.map { it.title } == listOf("Номер 2") }
        topic.onEvent(TasksInTopicEvent.OnClearSearchQuery)
        until { topic.state.value.tasks.size == 2 }
    }

    @Test
    fun filtersNarrowBySubjectAndGradeAndClearOneOrBoth() {
        val home = koin<BookScreenViewModel>()
        home.bookListState.launchIn(watchers)
        val russian = GradeRequest(2, "Русский язык", BookType.SUBJECT)
        val grade8 = GradeRequest(8, "8 класс", BookType.GRADE)
        home.onEvent(BookListAction.FilterBooksAction(russian))
        // The subject filter alone leaves books 3 and 4. Adding the grade filter then narrows them
        // to book 4.
        until { home.shown() == listOf(3, 4) }
        home.onEvent(BookListAction.FilterBooksAction(grade8))
        until { home.shown() == listOf(4) }
        assertEquals(russian, home.state.value.selectedSubject)
        home.onEvent(BookListAction.ClearFilterAction(russian))
        // Clearing only the subject leaves the grade filter in force. The condition accepts any
        // non-empty subset of 2 and 4 rather than an exact list.
        until { home.shown().isNotEmpty() && home.shown().all { it in listOf(2, 4) } }
        home.onEvent(BookListAction.DismissAction)
        // DismissAction clears both filters. The grade goes back to GradeRequest.classItem and the
        // filtered list empties.
        until { home.shown().isEmpty() && home.state.value.selectedGrade == GradeRequest.classItem }
    }

    @Test
    fun favouritesAskToSignInThenForTheTariffPastTheFreeLimitAndStopAtThePaidOne() {
        val home = koin<BookScreenViewModel>()
        val books = koin<BookRepository>()
        // Reads the book fresh from the repository each time, so its favourite state is current
        // when it is passed to the action.
        fun book(id: Int): Book = runBlocking { books.getBooksByIds(listOf(id)).single() }

        home.onEvent(BookListAction.FavouritesClickAction(book(1)))
        until { home.state.value.isShowAuthorizationAlert }
        // While signed out, the click only raises the sign-in alert and stores nothing.
        assertTrue(runBlocking { books.getFavouriteBooks() }.isEmpty())

        backEnd.signIn()
        // The free limit is five favourites (books and tasks together): four tasks and one book fill it.
        runBlocking { (1..4).forEach { koin<app.tasks.TaskRepository>().add(2, "/task-$it") } }
        home.onEvent(BookListAction.FavouritesClickAction(book(1)))
        until { runBlocking { books.getFavouriteBooks() }.map { it.id } == listOf(1) }
        home.onEvent(BookListAction.FavouritesClickAction(book(3)))
        until { home.state.value.isShowPurchaseAlert }
        // After the purchase alert for book 3, the stored favourites are still only book 1.
        assertEquals(listOf(1), runBlocking { books.getFavouriteBooks() }.map { it.id })

        // A paid user may keep twenty, as the paywall promises; the twenty-first raises the limit alert.
        backEnd.signIn(paid = true)
        // FavouritesManager.clear is called fifteen times before the paid user's click.
        repeat(15) { koin<FavouritesManager>().clear() }
        home.onEvent(BookListAction.FavouritesClickAction(book(3)))
        until { home.state.value.isShowFavouritesLimitAlert }
        // The limit alert leaves the stored favourites unchanged.
        assertEquals(listOf(1), runBlocking { books.getFavouriteBooks() }.map { it.id })
    }

    @Test
    fun nextAndPreviousOnAPaidBookCheckTheOpenedTasksAndTheLimit() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tasks = koin<TaskManager>()
        val viewer = TaskViewModel(koin(), koin(), koin(), tasks, AdsController(activity, AdConfig()), koin(), koin())
        val users = koin<UserRepository>()
        val profile = backEnd.signIn()
        // Replaces the profile's paid content with a limit of 5 views, the given count of used
        // views, and "/b" as the only task opened today.
        fun paid(watched: Int) = runBlocking { users.updateProfile(profile.copy(paidContent = PaidContentInfo(5, watched, listOf("/b")))) }
        // With tasks a, b and c, the viewer starts at a. b counts as opened and c does not.
        tasks.setTasks(listOf(Task("a", "/a"), Task("b", "/b"), Task("c", "/c")))
        viewer.isLoaded = true // a paid book's task is shown
        // With 1 of 5 views used, 4 are left, so moving to an unopened task asks for confirmation
        // instead of refusing.
        paid(watched = 1)

        // The next task was opened today: it is shown without using a view.
        viewer.handleEvent(TaskViewAction.NextTaskAction(true))
        // The move to b needed no check because "/b" is in the opened list. hasPreviousTask
        // turning true shows the move happened.
        until { viewer.state.value.hasPreviousTask }
        // The one after was not: views are left, so the premium-task alert asks first (for the next side).
        viewer.handleEvent(TaskViewAction.NextTaskAction(true))
        until { viewer.state.value.isShowPremiumTaskAlert }
        assertEquals(TaskSide.Right, viewer.state.value.taskSide)
        // Going back to an unopened task asks too, for the previous side; confirming moves without the check.
        viewer.handleEvent(TaskViewAction.HidePremiumTaskAlertAction.INSTANCE)
        // The viewer is now on b, so previous leads to a, which is not in the opened list.
        viewer.handleEvent(TaskViewAction.PreviousTaskAction(true))
        until { viewer.state.value.isShowPremiumTaskAlert && viewer.state.value.taskSide == TaskSide.Left }
        // As the test's comments describe it, the false argument confirms the move. The viewer
        // goes to a, the first task, which has no previous task.
        viewer.handleEvent(TaskViewAction.PreviousTaskAction(false))
        until { !viewer.state.value.hasPreviousTask }

        // With no views left the off-limit alert shows instead, and the task stays.
        paid(watched = 5)
        viewer.handleEvent(TaskViewAction.HidePremiumTaskAlertAction.INSTANCE)
        viewer.handleEvent(TaskViewAction.NextTaskAction(true))
        until { viewer.state.value.hasPreviousTask }
        viewer.handleEvent(TaskViewAction.NextTaskAction(true))
        // On b, the next move to unopened c raises the off-limit alert instead of the
        // confirmation.
        until { viewer.state.value.isShowPremiumOffLimitAlert }
        assertFalse(viewer.state.value.isShowPremiumTaskAlert)
        // hasNextTask is still true, which shows the viewer stayed on b.
        assertTrue(viewer.state.value.hasNextTask)
    }
}
