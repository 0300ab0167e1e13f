/*
 * Opens ShowActivity in Robolectric with the extras the book list puts in its intent, then checks
 * the book page, its contents page, bookmarks, the download and the paid-book dialog against a
 * BackendServer. Before every test, the full book list is fetched from the server and saved
 * through contentDao, so the activity finds its books by id in the database. Helpers read text by
 * view id, search a view tree for a given text, and take the latest AlertDialog from ShadowDialog.
 * Each test pumps the main looper with waitFor while Room and network work finishes on other
 * threads.
 */
package ru.lanvirio.book

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.gdz_ru.R
import config.Hosts
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.lanvirio.GdzApplication
import ru.lanvirio.api.data.Book
import ru.lanvirio.api.data.Topic
import ru.lanvirio.di.AppComponent2
import ru.lanvirio.ui.activities.PayActivity
import ru.lanvirio.ui.activities.redesign.ShowActivity
import ru.lanvirio.ui.services.DownloadFileService

/** The older book page as the book list starts it: by an explicit intent with a book id of the catalogue in GdzDb. */
@RunWith(RobolectricTestRunner::class)
class OlderBookPageTest {
    private val server = BackendServer.start().also { Hosts.base = it.url }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Read at construction, after Hosts.base has been set, so the component's API calls reach this
     * server.
     */
    private val component = GdzApplication.appComponent(app) as AppComponent2

    @Before
    fun storeTheCatalogue() = runBlocking {
        // Runs before each test. The !! operators fail the setup if the list or its books come
        // back null.
        component.contentDao.get().saveBooks(component.gdzApi.get().getFullBookList()!!.books!!)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // 100 rounds of 100 ms give about ten seconds per condition.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("no $what")
    }

    /**
     * The first extra goes under the key held in the intentCode_BookAct string. These tests pass
     * the book id there as a Serializable Int, alongside book_id and caller_code set to
     * listFragment.
     */
    private fun bookIntent(extra: java.io.Serializable, bookId: Int) = Intent(app, ShowActivity::class.java)
        .putExtra(app.getString(R.string.intentCode_BookAct), extra).putExtra("book_id", bookId).putExtra("caller_code", "listFragment")

    private fun open(intent: Intent) = Robolectric.buildActivity(ShowActivity::class.java, intent).setup().get()

    private fun text(activity: ShowActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /**
     * Recursive search of the view tree that returns true at the first TextView whose text equals
     * the given one.
     */
    private fun shows(view: android.view.View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * getLatestDialog gives null when no dialog has been shown, and the nullable cast passes that
     * null on as is.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun title(dialog: AlertDialog) = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    @Test
    fun theBookPageShowsTheBookAndItsContents() {
        val activity = open(bookIntent(1, 1))
        waitFor("book") { text(activity, R.id.tv_book_title) == "Алгебра" }
        assertEquals("Иванов А.А., Петрова Б.Б.", text(activity, R.id.tvAuthorsBook))
        assertEquals("Изд. Учебная книга 2023", text(activity, R.id.tvPublisherBook))
        // The contents open on a page of their own: the book's topics under the book page's topic form.
        var contents: Intent? = null
        // The book page starts the contents page by itself. The lambda keeps the intent as soon as
        // one is queued, which also ends the wait.
        waitFor("contents page") { shadowOf(app).nextStartedActivity?.also { contents = it } != null }
        // The contents page receives a Topic under the same key that the book page received its
        // book id under.
        val topic = contents!!.getSerializableExtra(app.getString(R.string.intentCode_BookAct)) as Topic
        assertEquals(1, contents!!.getIntExtra("book_id", 0))
        val page = open(contents!!)
        waitFor("topics") { text(page, R.id.tvBookSubTitle) == "Алгебра 7 класс" }
        assertTrue(topic.topics!!.first().title!!.startsWith("Глава 1"))
        // Download: once notifications are allowed, the dialog, then the download service for the book.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(page).clickMenuItem(R.id.action_file_download)
        // The positive button confirms the download, after which the download service should be
        // started for book 1.
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val service = shadowOf(app).nextStartedService
        assertEquals(DownloadFileService::class.java.name, service.component!!.className)
        assertEquals(1, service.getIntExtra(DownloadFileService.ARG_BOOK_ID, 0))
    }

    @Test
    fun aBookWithoutYearOrCategoryOpens() {
        // Book 1 is saved again with only its id, subject, title and classes. The page is then
        // expected to hide the publisher and show the remaster category.
        runBlocking { component.contentDao.get().saveBooks(listOf(Book(id = 1, subjectId = 1, title = "Алгебра 7 класс", classes = listOf(7)))) }
        val activity = open(bookIntent(1, 1))
        waitFor("book") { text(activity, R.id.tv_book_title) == "Алгебра" }
        assertEquals(android.view.View.GONE, activity.findViewById<TextView>(R.id.tvPublisherBook)!!.visibility)
        assertEquals(activity.getString(R.string.remaster), text(activity, R.id.tvBookCategory))
    }

    @Test
    fun aBookmarkIsAddedAndRemoved() {
        val activity = open(bookIntent(3, 3))
        waitFor("book") { text(activity, R.id.tv_book_title) == "Русский" }
        shadowOf(activity).clickMenuItem(R.id.action_add_bookmark)
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs on the io scheduler and blocks for the answer, because Room refuses queries on the
        // main thread, which here is the test thread.
        waitFor("bookmark") { component.bookmarkDao.get().isBookmarked(3).subscribeOn(Schedulers.io()).blockingGet() }
        // Bookmarked (the page says so), the same item removes it at once.
        waitFor("added message") { shows(activity.window.decorView, app.getString(R.string.bookmark_added)) }
        // Pressing the same menu item while the book is bookmarked removes the bookmark without a
        // dialog.
        shadowOf(activity).clickMenuItem(R.id.action_add_bookmark)
        waitFor("bookmark removed") { !component.bookmarkDao.get().isBookmarked(3).subscribeOn(Schedulers.io()).blockingGet() }
    }

    @Test
    fun aPaidBookWithoutTheSubscriptionOffersIt() {
        val activity = open(bookIntent(2, 2))
        // Book 2 is the paid book in the server's catalogue. The wait ends once the latest
        // dialog's title equals no_subscription.
        waitFor("no-subscription dialog") { dialog()?.let { title(it) } == app.getString(R.string.no_subscription) }
        // Its contents do not open; the dialog's button opens the purchase.
        assertNull(shadowOf(app).nextStartedActivity)
        dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // PayActivity is started for a result, so it is found in the for-result queue rather than
        // the plain one.
        assertEquals(PayActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }
}
