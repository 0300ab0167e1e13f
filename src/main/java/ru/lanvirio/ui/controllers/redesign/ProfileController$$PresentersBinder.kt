/*
 * Lists ProfileController's single presenter field for Moxy. The field's providePresenter reads
 * the presenter straight out of the controller. bind stores back whichever presenter Moxy keeps,
 * cast to ProfilePresenter, and the cast throws for any other type.
 */
package ru.lanvirio.ui.controllers.redesign

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.lanvirio.ui.presenters.redesign.ProfilePresenter

/**
 * Tells Moxy that the presenter field gets its presenter from the controller.
 */
class `ProfileController$$PresentersBinder` : PresenterBinder<ProfileController>() {

    override fun getPresenterFields(): List<PresenterField<in ProfileController>> = listOf(PresenterFieldBinding())

    inner class PresenterFieldBinding :
        PresenterField<ProfileController>("presenter", null, ProfilePresenter::class.java) {

        override fun bind(delegated: ProfileController, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as ProfilePresenter
        }

        // Hands back the presenter built in createPresenter, so it must be set before binding.
        override fun providePresenter(delegated: ProfileController) = delegated.presenter
    }
}
