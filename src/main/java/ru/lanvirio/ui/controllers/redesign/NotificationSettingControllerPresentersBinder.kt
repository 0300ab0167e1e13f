/*
 * Tells Moxy how to reach the controller's single presenter field. getPresenterFields returns one
 * PresenterFieldBinder; its bind stores a presenter into the controller, and its providePresenter
 * reads that presenter back.
 */
package ru.lanvirio.ui.controllers.redesign

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.lanvirio.ui.presenters.redesign.NotificationSettingPresenter

// Generated class. Do not change
class `NotificationSettingController$$PresentersBinder` : PresenterBinder<NotificationSettingController>() {
    override fun getPresenterFields(): MutableList<PresenterField<in NotificationSettingController>> {
        val presenters: MutableList<PresenterField<in NotificationSettingController>> = ArrayList(1)
        presenters.add(PresenterFieldBinder())
        return presenters
    }

    //PresenterField for the view ru.lanvirio.ui.controllers.redesign.NotificationSettingController
    inner class PresenterFieldBinder :
        PresenterField<Any>(
            "presenter",
            null,
            NotificationSettingPresenter::class.java
        ) {
        /**
         * The casts assume a NotificationSettingController view and a
         * NotificationSettingPresenter; any other type throws ClassCastException.
         */
        override fun bind(view: Any, presenter: MvpPresenter<*>) {
            (view as NotificationSettingController).presenter = presenter as NotificationSettingPresenter
        }

        override fun providePresenter(view: Any): MvpPresenter<*> {
            return (view as NotificationSettingController).presenter
        }
    }
}
