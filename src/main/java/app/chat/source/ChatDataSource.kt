/*
 * sendMessage suspends while a single AnalyticsEvent is handed over.
 */
package app.chat.source

import analytics.AnalyticsEvent

/**
 * Where the app's analytics events go (EventAnalytics).
 */
interface ChatDataSource {
    /** Sends the events that could not be sent before. */
    suspend fun observeEvents()

    suspend fun sendMessage(msg: AnalyticsEvent)
}
