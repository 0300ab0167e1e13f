/*
 * Starts MainActivity twice under Robolectric. The first time the collector is unreachable, so the
 * start event ends up in MetricsDatabaseService. The second time BackendServer is reachable, so
 * the kept event and the new start event both arrive and the store empties.
 */
package analytics

import android.os.Looper
import app.metrics.MetricsDatabaseService
import backend.BackendServer
import config.Hosts
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorvolor.gdz_ru.core.MainActivity

/** The app's start event: kept while the collector is out of reach, then sent with the next start's own. */
@RunWith(RobolectricTestRunner::class)
class StartEventsTest {
    private val server = BackendServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    /**
     * Polls for up to 20 s. Each round it idles the main looper so work posted there runs, then
     * sleeps 50 ms so background sends can finish. On timeout, check throws IllegalStateException
     * with the message "timed out".
     */
    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun aStartEventReachesTheCollectorOnceItIsReachable() {
        // Set before the first build so the start event's send fails and the event is kept.
        Hosts.base = "http://127.0.0.1:9"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val kept = GlobalContext.get().get<MetricsDatabaseService>()
        waitFor { runBlocking { kept.getEvents() }.isNotEmpty() }
        assertEquals(listOf("starting"), runBlocking { kept.getEvents() }.map { it.type })

        Hosts.base = server.url
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { server.events.size == 2 && runBlocking { kept.getEvents() }.isEmpty() }
        assertEquals(listOf("starting", "starting"), server.events.map { it.jsonObject.getValue("type").jsonPrimitive.content })
    }
}
