/*
 * Moxy binding for AuthVkController that declares one presenter field, tagged "presenter", with no
 * id and of type AuthVkPresenter. When Moxy asks providePresenter for an instance, it gets
 * whatever the controller already holds, and bind writes the attached presenter back into that
 * field.
 */
package ru.lanvirio.ui.controllers.auth

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.lanvirio.ui.presenters.auth.AuthVkPresenter

class `AuthVkController$$PresentersBinder` :
    PresenterBinder<AuthVkController>() {

    override fun getPresenterFields(): List<PresenterField<in AuthVkController>> {
        val list = ArrayList<PresenterField<in AuthVkController>>(1)
        list.add(PresenterFieldBinding())
        return list
    }

    inner class PresenterFieldBinding
        : PresenterField<AuthVkController>("presenter", null, AuthVkPresenter::class.java) {

        override fun bind(delegated: AuthVkController, presenter: MvpPresenter<*>) {
            delegated.presenter = (presenter as AuthVkPresenter)
        }

        override fun providePresenter(delegated: AuthVkController) = delegated.presenter
    }
}
