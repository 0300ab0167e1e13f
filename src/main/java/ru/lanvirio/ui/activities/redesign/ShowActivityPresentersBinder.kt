/*
 * Tells Moxy that ShowActivity has one presenter field: getPresenterFields returns a single
 * ShowPresenterField, which names the field "presenter" with the ShowPresenter class and gets the
 * instance from providePresenter.
 */
package ru.lanvirio.ui.activities.redesign

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.lanvirio.ui.presenters.ShowPresenter

class `ShowActivity$$PresentersBinder` : PresenterBinder<ShowActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ShowActivity>> {
        val presenters = ArrayList<PresenterField<in ShowActivity>>(1)
        presenters.add(ShowPresenterField())
        return presenters
    }

    inner class ShowPresenterField : PresenterField<ShowActivity>("presenter", null, ShowPresenter::class.java) {
        override fun providePresenter(delegated: ShowActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }

        /**
         * The cast throws if Moxy hands over anything but a ShowPresenter; the instance is then
         * stored in the activity's presenter field.
         */
        override fun bind(delegated: ShowActivity, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as ShowPresenter
        }
    }
}
