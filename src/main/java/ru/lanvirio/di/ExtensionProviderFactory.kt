/*
 * Creates a NotificationSettingsStore on each get from the event bus and context providers,
 * through the store's constructor rather than the module.
 */
package ru.lanvirio.di

import android.content.Context
import javax.inject.Provider
import ru.lanvirio.data.api.progress.EventBus
import ru.lanvirio.ui.common.NotificationSettingsStore

/** The notification settings' store, by its constructor. */
class ExtensionProviderFactory(
    private val module: AppModule,
    private val eventBus: Provider<EventBus>,
    private val context: Provider<Context>
) : Provider<NotificationSettingsStore> {
    override fun get(): NotificationSettingsStore = NotificationSettingsStore(eventBus.get(), context.get())
}
