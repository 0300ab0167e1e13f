package ru.lanvirio.ui.presenters.redesign

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.lanvirio.metrics.EventsManager
import ru.lanvirio.ui.common.NotificationChannelManager
import ru.lanvirio.ui.common.NotificationSettingsStore
import ru.lanvirio.ui.common.ProfileManager
import ru.lanvirio.ui.view.redesign.NotificationSettingView
import kotlin.coroutines.CoroutineContext

@InjectViewState
class NotificationSettingPresenter(
    private val eventsManager: EventsManager,
    val notificationStorage: NotificationSettingsStore,
    val notificationManager: NotificationChannelManager,
    val profileManager: ProfileManager
) : MvpPresenter<NotificationSettingView>(), CoroutineScope {
    /**
     * MainScope ties launched coroutines to the main dispatcher with a supervisor job.
     */
    private val scope = MainScope()
    /**
     * Exposes the presenter as a CoroutineScope so launch can be called directly.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /** The screen is drawn for the stored state as soon as it first shows. */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showView()
    }

    /** The events of the screen (the mute's duration) go here. */
    val metricsReporter: EventsManager
        get() = eventsManager
}
