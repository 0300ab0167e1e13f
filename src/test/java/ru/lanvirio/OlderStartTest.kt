/*
 * Drives the app's start from SplashActivity in Robolectric against a BackendServer whose url is
 * written into Hosts.base, then checks where the start goes and what it keeps. Each test builds
 * the activity through its whole lifecycle with start(), pumps the main looper with waitFor until
 * a condition holds, and then reads the started activities and the server's request log. The
 * installer package name decides the path. With none set, the start halts on a message. With the
 * Play store's package name set, the start either syncs the catalogue or, with the server stopped,
 * reports an empty database. tearDown stops Koin and the server and clears Hosts.base so the next
 * test starts fresh.
 */
package ru.lanvirio

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.gdz_ru.R
import config.Hosts
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lanvirio.di.AppComponent2
import ru.lanvirio.metrics.EventsService
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.activities.redesign.coroutine.SplashActivity

/**
 * The older version's start, as Android starts SplashActivity by an explicit intent, with the stand-in back end. There
 * is no store here: billing's setup fails at once and the code's own failure path runs (unpaid, on to the host).
 */
@RunWith(RobolectricTestRunner::class)
class OlderStartTest {
    /**
     * The server starts as the test instance is built, before any activity exists, so Hosts.base
     * already holds its url when the app makes its first request.
     */
    private val server = BackendServer.start().also { Hosts.base = it.url }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        // Koin's global context outlives the test, so it is stopped here before the next test's
        // application starts it again.
        stopKoin()
        server.stop()
        // Cleared so that no later code can reach the address of a server that has been stopped.
        Hosts.base = null
    }

    /**
     * setup() runs create, start, postCreate, resume and visible in turn, so the splash's start
     * logic is already under way when the activity is returned.
     */
    private fun start() = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()

    /** The start works on the main looper and on Room's and OkHttp's threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // 150 rounds of about 100 ms give each condition roughly 15 seconds. Each round first runs
        // the main looper's pending tasks, so callbacks posted from background threads are
        // delivered before done is checked.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("no $what")
    }

    private fun message(activity: SplashActivity) = activity.findViewById<TextView>(ViewIds.splashMessage)!!.text.toString()

    /**
     * nextStartedActivity removes one entry from the shadow's queue on each call, and the sequence
     * ends at the first null. A later call therefore returns only the activities started since the
     * previous one.
     */
    private fun started(activity: SplashActivity) = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList()

    @Test
    fun anInstallNoInstallerMadeStopsBehindTheTamperCheck() {
        val activity = start()
        // A HostActivity start is already queued straight after setup, before the tamper message
        // has been waited for.
        assertEquals(listOf(HostActivity::class.java.name), started(activity))
        // This app was put here by no installer: the start stops on the tamper check's message and loads nothing.
        waitFor("tamper message") { message(activity) == app.getString(R.string.funny_massage) }
        // Log entries look like "GET /full-book-list"; endsWith matches the path whatever the
        // method.
        assertTrue(server.requests.none { it.endsWith("/full-book-list") })
    }

    @Test
    fun theStartSyncsTheCatalogueAndDropsWhatIsNoLongerServed() {
        // The Play store's package is set as the installer, which takes the start past the tamper
        // check of the first test.
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        val component = GdzApplication.appComponent(app) as AppComponent2
        val served = 1
        // An id the server's catalogue does not hold, so the sync is expected to drop both its
        // bookmark and its download.
        val gone = 999_999
        // A bookmark and a download of a book the server serves, and of one it no longer serves.
        for (id in listOf(served, gone)) {
            // The DAO calls return Rx Completables. They run on the io scheduler, and
            // blockingAwait holds the test until each row is written, before the activity starts.
            component.bookmarkDao.get().add(id).subscribeOn(Schedulers.io()).blockingAwait()
            component.expressionResolver.get().markDownloaded(id).subscribeOn(Schedulers.io()).blockingAwait()
        }
        val activity = start()
        // The start of EventsService is the sign this test waits for before it checks the loaded
        // start's results.
        waitFor("events service") { shadowOf(activity).nextStartedService?.component?.className == EventsService::class.java.name }
        // Billing's failure and then the loaded start both went on to the host.
        assertEquals(listOf(HostActivity::class.java.name, HostActivity::class.java.name), started(activity))
        assertTrue(server.requests.any { it == "GET /full-book-list" })
        // The DAO reads are suspend functions, hence runBlocking. After the sync, only the served
        // id is left in both the bookmarks and the downloads.
        runBlocking {
            assertTrue(component.contentDao.get().getBooks().any { it.id == served })
            assertEquals(listOf(served), component.bookmarkDao.get().getBookmarks().map { it.id })
            assertEquals(listOf(served), component.expressionResolver.get().getDownloads().map { it.id })
        }
    }

    @Test
    fun offlineWithAnEmptyDatabaseShowsThatItIsEmpty() {
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        // With the server stopped before the start, every request fails, and nothing has been
        // saved locally to fall back on.
        server.stop()
        val activity = start()
        waitFor("empty database message") { message(activity) == app.getString(R.string.failed_database_is_empty) }
    }
}
