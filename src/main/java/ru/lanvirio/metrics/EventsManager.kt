/*
 * Queues usage events in a local store and uploads them in one batch. Every entry point (track,
 * report, logEvent, send, sendEvent) ends in logEvent, which writes the event's JSON while holding
 * storeLock. sendAll takes the same lock, so no event can be written between reading the batch and
 * clearing the store. The install id sent with each batch is made on first use and read back from
 * preferences afterwards.
 */
package ru.lanvirio.metrics

import android.content.SharedPreferences
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.lanvirio.metrics.api.EventsApi
import ru.lanvirio.metrics.events.BaseEvent
import ru.lanvirio.metrics.room.EventEntity
import ru.lanvirio.metrics.room.EventStore
import ru.lanvirio.metrics.room.JsonItem
import ru.lanvirio.metrics.room.ParamsJsonKt

/**
 * Keeps the app's events in [eventStore] until [sendAll] hands them to the events API. The API knows this install by a
 * random id, made once and kept in [preferences].
 */
class EventsManager(
    val eventStore: EventStore,
    private val api: EventsApi,
    private val preferences: SharedPreferences
) : MetricsTracker {

    private val storeLock = Mutex()

    /** Stores the event to be sent. */
    suspend fun logEvent(event: BaseEvent) = storeLock.withLock { withContext(Dispatchers.IO) { eventStore.insert(EventEntity(event = event.toJson())) } }

    override suspend fun track(event: BaseEvent) = logEvent(event)

    suspend fun send(event: BaseEvent) = logEvent(event)

    suspend fun sendEvent(event: BaseEvent) = logEvent(event)

    override suspend fun report(name: String) = logEvent(BaseEvent(name, emptyList()))

    suspend fun getEvents(): List<EventEntity> = withContext(Dispatchers.IO) { eventStore.getAll() }

    /** Sends every stored event in one request; they are dropped once the API took them. True when nothing is left. */
    suspend fun sendAll(): Boolean = storeLock.withLock { withContext(Dispatchers.IO) {
        val events = eventStore.getAll()
        // An empty store counts as success and makes no request.
        if (events.isEmpty()) return@withContext true
        // A thrown error, such as a network failure, gives false, and so does an unsuccessful
        // response. Either way the events stay stored for a later try.
        val sent = runCatching { api.postEvents(installId(), ParamsJsonKt.toJson(ArrayList<JsonItem>(events))).isSuccessful }.getOrDefault(false)
        // Deletes all rows. Under the lock, these are exactly the rows just sent.
        if (sent) eventStore.clear()
        sent
    } }

    /**
     * The first call stores a random UUID, and later calls, across restarts too, read it back.
     * apply makes the value readable at once, even before the write reaches disk.
     */
    private fun installId(): String = preferences.getString(KEY_ID, null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_ID, it).apply() }

    companion object {
        private const val KEY_ID = "metrics_install_id"
    }
}
