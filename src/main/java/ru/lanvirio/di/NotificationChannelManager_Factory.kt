/*
 * Builds a NotificationChannelManager from the context, profile manager and events manager
 * providers each time get runs. Every call therefore makes a new manager, even when the providers
 * return shared objects.
 */
package ru.lanvirio.di

import android.content.Context
import javax.inject.Provider
import ru.lanvirio.metrics.EventsManager
import ru.lanvirio.ui.common.NotificationChannelManager
import ru.lanvirio.ui.common.ProfileManager

/** The notification channels' manager, by its constructor. */
class NotificationChannelManager_Factory(
    private val context: Provider<Context>,
    private val profileManager: Provider<ProfileManager>,
    private val eventsManager: Provider<EventsManager>
) : Provider<NotificationChannelManager> {
    override fun get(): NotificationChannelManager =
        NotificationChannelManager(context.get(), profileManager.get(), eventsManager.get())
}
