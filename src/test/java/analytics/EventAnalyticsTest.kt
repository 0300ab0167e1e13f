/*
 * Loads the app's Koin modules and sends analytics events through the ChatDataSource they bind.
 * One event reaches BackendServer directly. A second is sent while the collector is unreachable,
 * so MetricsDatabaseService stores it. observeEvents then delivers the stored event after the
 * first one and empties the store.
 */
package analytics

import app.chat.source.ChatDataSource
import app.di.SecondaryModuleHolder
import app.di.SingletonsModuleHolder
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
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Analytics through the app's Koin modules: events reach the collector; those that cannot are kept and flushed later. */
@RunWith(RobolectricTestRunner::class)
class EventAnalyticsTest {
    /**
     * The server runs from construction, but Hosts.base is set only inside the test, after the
     * modules have loaded.
     */
    private val server = BackendServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    @Test
    fun eventsAreSentOrKeptUntilAFlush(): Unit = runBlocking {
        loadKoinModules(listOf(SecondaryModuleHolder.module, SingletonsModuleHolder.module))
        val analytics = GlobalContext.get().get<ChatDataSource>()
        val kept = GlobalContext.get().get<MetricsDatabaseService>()

        Hosts.base = server.url
        analytics.sendMessage(AnalyticsEvent("starting", emptyList()))
        val sent = server.events.single().jsonObject
        assertEquals("starting", sent.getValue("type").jsonPrimitive.content)
        // The check is a substring match on the serialized object, so the field may sit at any
        // nesting level.
        assertEquals(true, sent.toString().contains("\"user_agent_os\":\"android\""))

        // With the collector out of reach the event is kept, then sent by the next flush.
        Hosts.base = "http://127.0.0.1:9"
        analytics.sendMessage(AnalyticsEvent("bookmarking_book", listOf(mapOf("gdz_book_id" to "3"))))
        // Only the failed event is stored; the one already delivered is not.
        assertEquals(listOf("bookmarking_book"), kept.getEvents().map { it.type })
        Hosts.base = server.url
        analytics.observeEvents()
        // The server's list shows the order: the delivered event first, then the flushed one.
        assertEquals(listOf("starting", "bookmarking_book"), server.events.map { it.jsonObject.getValue("type").jsonPrimitive.content })
        assertEquals(emptyList<AnalyticsEvent>(), kept.getEvents())
    }
}
