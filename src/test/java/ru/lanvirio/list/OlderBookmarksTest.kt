/*
 * Checks BookmarksFragment after it has been put into HostActivity's fragment container by hand,
 * over the catalogue that OlderBookListTest's helper stores. The test first waits for the empty
 * state. It then stores a bookmarked book and a bookmarked task through the component's DAOs and
 * replaces the fragment again so that it reads them. Finally it taps a task card and a book row,
 * and reads the book id from each activity they start.
 */
package ru.lanvirio.list

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.gdz_ru.R
import config.Hosts
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lanvirio.GdzApplication
import ru.lanvirio.api.data.Task
import ru.lanvirio.di.AppComponent2
import ru.lanvirio.list.OlderBookListTest.Companion.rowsOf
import ru.lanvirio.list.OlderBookListTest.Companion.storeCatalogue
import ru.lanvirio.list.OlderBookListTest.Companion.text
import ru.lanvirio.list.OlderBookListTest.Companion.waitFor
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.fragments.redesign.BookmarksFragment

/**
 * The older bookmarks in HostActivity's fragment container (nothing in the older code switches the host to them, so the
 * test puts them there): the "oops" view with nothing bookmarked, then the bookmarked books with their tasks from Room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class OlderBookmarksTest {
    /**
     * Set at construction, so every service the app builds afterwards resolves its host to this
     * server.
     */
    private val server = BackendServer.start().also { Hosts.base = it.url }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    /**
     * commitNow runs the replacement at once; each call puts in a new fragment, which loads its
     * rows from Room again.
     */
    private fun showBookmarks(host: HostActivity) =
        host.supportFragmentManager.beginTransaction().replace(R.id.host_fragment_container, BookmarksFragment()).commitNow()

    private fun titles(host: HostActivity) = rowsOf(host, R.id.bookmarksList).map { text(it, R.id.tv_book_title) }

    @Test
    fun nothingBookmarkedShowsOopsThenBookmarksAreListedAndOpen() {
        storeCatalogue(app)
        val component = GdzApplication.appComponent(app) as AppComponent2
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()
        showBookmarks(host)
        // Nothing bookmarked: the oops view keeps only its title.
        waitFor("the oops view") { host.findViewById<View>(R.id.btnOopsAction)!!.visibility == View.GONE }
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.oops)!!.visibility)
        assertEquals(emptyList<String>(), titles(host))

        // A bookmarked book and a bookmarked task of another book, as the book page stores them.
        component.bookmarkDao.get().add(1).subscribeOn(Schedulers.io()).blockingAwait()
        // The task is stored under book 3, which puts book 3 among the bookmarked books after book
        // 1. Both writes run on the io scheduler and block until done, because Room refuses
        // main-thread queries.
        component.divDao.get().add(3, Task(title = "Упражнение 5", url = "/7-class/russian/kuznetsova-2021/5")).subscribeOn(Schedulers.io()).blockingGet()
        // Replaced again so the new fragment reads the two new rows.
        showBookmarks(host)
        waitFor("the bookmarks") { titles(host) == listOf("Алгебра 7 класс", "Русский язык 7 класс") }
        assertEquals(View.GONE, host.findViewById<View>(R.id.oops)!!.visibility)

        // Row 1 is book 3, the book that holds the task.
        val russian = rowsOf(host, R.id.bookmarksList)[1]
        // Tapping the first task card in the nested list opens the book that task belongs to.
        russian.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvTasks)!!.getChildAt(0).findViewById<View>(R.id.cv_card_container)!!.performClick()
        assertEquals(3, shadowOf(host).nextStartedActivity.getIntExtra("book_id", 0))
        // A plain bookmarked book opens from its mainView.
        rowsOf(host, R.id.bookmarksList)[0].findViewById<View>(R.id.mainView)!!.performClick()
        assertEquals(1, shadowOf(host).nextStartedActivity.getIntExtra("book_id", 0))
    }
}
