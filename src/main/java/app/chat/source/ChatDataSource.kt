package app.chat.source

import analytics.AnalyticsEvent

/**
 * The analytics sink: [sendMessage] records one event; [observeEvents] sends the events kept while offline.
 */
interface ChatDataSource {
    suspend fun observeEvents()

    suspend fun sendMessage(message: AnalyticsEvent)
}
