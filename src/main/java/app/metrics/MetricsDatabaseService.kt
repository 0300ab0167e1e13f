/*
 * Stores each AnalyticsEvent as its JSON text in one EventDao row, and decodes every row back into
 * an event when the rows are read.
 */
package app.metrics

import analytics.AnalyticsEvent
import books.dao.EventDao
import entity.MetricsEventEntity
import kotlinx.serialization.json.Json

/**
 * The analytics events that could not be sent yet, kept in gdz_metrics until a flush sends them.
 */
class MetricsDatabaseService(private val eventDao: EventDao) {
    suspend fun saveEvent(event: AnalyticsEvent) =
        eventDao.insertEvent(MetricsEventEntity(0, Json.encodeToString(AnalyticsEvent.serializer(), event)))

    /**
     * If one row's text no longer decodes, the whole call throws instead of returning the rows
     * that do decode.
     */
    suspend fun getEvents(): List<AnalyticsEvent> =
        eventDao.observeEvents().map { Json.decodeFromString(AnalyticsEvent.serializer(), it.jsonString) }

    suspend fun clearEvents() = eventDao.clearEvents()
}
