/*
 * The interface screens use for usage events; EventsManager implements it by storing each event.
 */
package ru.lanvirio.metrics

import ru.lanvirio.metrics.events.BaseEvent

/** What screens report usage through: events, or an event known only by its name. */
interface MetricsTracker {
    suspend fun track(event: BaseEvent)

    suspend fun report(name: String)
}
