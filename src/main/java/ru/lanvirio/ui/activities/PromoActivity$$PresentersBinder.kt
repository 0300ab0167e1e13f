/*
 * Moxy presenter binder for PromoActivity. It declares one field named "presenter", gets the
 * instance from the activity's providePresenter and writes it back into the activity's presenter
 * property as a PromoPresenter.
 */
package ru.lanvirio.ui.activities

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.lanvirio.ui.presenters.PromoPresenter

class `PromoActivity$$PresentersBinder` : PresenterBinder<PromoActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PromoActivity>> {
        return arrayListOf(PromoPresenterField())
    }

    inner class PromoPresenterField : PresenterField<PromoActivity>("presenter", null, PromoPresenter::class.java) {
        /**
         * The presenter is taken from the activity instead of being constructed here, so Moxy uses
         * the instance the activity already holds.
         */
        override fun providePresenter(delegate: PromoActivity): MvpPresenter<*> = delegate.providePresenter()

        override fun bind(delegate: PromoActivity, presenter: MvpPresenter<*>?) {
            delegate.presenter = presenter as PromoPresenter
        }
    }
}
