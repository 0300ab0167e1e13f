/*
 * Tells Moxy which presenter field SplashActivity has and how to fill it. The single field, named
 * presenter, gets its instance from the activity's providePresenter and is assigned back with a
 * cast.
 */
package ru.lanvirio.ui.activities.redesign.coroutine

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.lanvirio.ui.presenters.redesign.coroutine.SplashPresenter

class `SplashActivity$$PresentersBinder` : PresenterBinder<SplashActivity>() {

    override fun getPresenterFields(): List<PresenterField<in SplashActivity>> {
        return ArrayList<PresenterField<in SplashActivity>>(1)
                .apply { add(SplashPresenterField()) }
    }

    inner class SplashPresenterField : PresenterField<SplashActivity>("presenter", null, SplashPresenter::class.java) {
        override fun providePresenter(activity: SplashActivity): MvpPresenter<*> {
            return activity.providePresenter()
        }

        override fun bind(activity: SplashActivity, presenter: MvpPresenter<*>) {
            // The instance comes from providePresenter, which returns a SplashPresenter, so the
            // cast matches.
            activity.presenter = presenter as SplashPresenter
        }
    }
}
