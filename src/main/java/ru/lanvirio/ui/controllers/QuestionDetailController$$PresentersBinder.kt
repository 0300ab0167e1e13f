/*
 * Connects QuestionDetailController's "presenter" field to Moxy. getPresenterFields lists that one
 * field. Moxy asks the field for a presenter through providePresenter, and bind stores the
 * presenter Moxy keeps back into the controller. The cast in bind throws if that presenter is not
 * a QuestionDetailPresenter.
 */
package ru.lanvirio.ui.controllers

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.lanvirio.ui.presenters.redesign.coroutine.QuestionDetailPresenter

class `QuestionDetailController$$PresentersBinder` : PresenterBinder<QuestionDetailController>() {

    override fun getPresenterFields(): List<PresenterField<in QuestionDetailController>> =
        arrayListOf(QuestionDetailPresenterField())

    inner class QuestionDetailPresenterField : PresenterField<QuestionDetailController>("presenter", null, QuestionDetailPresenter::class.java) {
        /** The presenter the component put in the field (injectDependencies runs first). */
        override fun providePresenter(delegate: QuestionDetailController): MvpPresenter<*> = delegate.providePresenter()

        override fun bind(delegate: QuestionDetailController, presenter: MvpPresenter<*>) {
            delegate.presenter = presenter as QuestionDetailPresenter
        }
    }
}
