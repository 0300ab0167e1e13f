/*
 * Constructs a new EventsManager on every get. It reads the metrics DAO, the events API and the
 * preferences from their providers in that order, and reuses no instance.
 */
package ru.lanvirio.di

import android.content.SharedPreferences
import javax.inject.Provider
import ru.lanvirio.metrics.EventsManager
import ru.lanvirio.metrics.api.EventsApi
import ru.lanvirio.metrics.room.MetricsDao

/** The events' manager, by its constructor. */
class EventsManager_Factory(
    private val eventStore: Provider<MetricsDao>,
    private val api: Provider<EventsApi>,
    private val preferences: Provider<SharedPreferences>
) : Provider<EventsManager> {
    override fun get(): EventsManager = EventsManager(eventStore.get(), api.get(), preferences.get())
}
