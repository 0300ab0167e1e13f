package ru.lanvirio.ui.common

import android.content.Context
import ru.lanvirio.data.api.progress.EventBus

/**
 * The notification settings the user chose (the notification-settings screen reads and writes
 * them). The component hands it out as ExtensionProvider.
 */
class NotificationSettingsStore(val eventBus: EventBus, val context: Context)

typealias ExtensionProvider = NotificationSettingsStore
