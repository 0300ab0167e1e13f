/*
 * Sends a SubscriptionEvent with the given id through the presenter's events manager, and must run
 * in a coroutine.
 */
package ru.lanvirio.ui.presenters

import ru.lanvirio.metrics.events.SubscriptionEvent

class SubscriptionEventAction(
    private val presenter: BrowserPresenter,
    private val eventId: Long
) {

    suspend operator fun invoke() {
        presenter.eventsManager.sendEvent(
            SubscriptionEvent(eventId)
        )
    }

}
