/*
 * Tells Moxy how to fill BooksListFragment's presenter field. Its one binding, tagged "presenter"
 * with type BooksListPresenter, gets the instance from the fragment's providePresenter and writes
 * it back into the field.
 */
package ru.lanvirio.ui.fragments.redesign

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.lanvirio.ui.presenters.redesign.BooksListPresenter

class `BooksListFragment$$PresentersBinder` : PresenterBinder<BooksListFragment>() {
    inner class PresenterBinding : PresenterField<BooksListFragment>("presenter", null, BooksListPresenter::class.java) {
        override fun providePresenter(target: BooksListFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

        override fun bind(target: BooksListFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns this same field's value.
            target.presenter = presenter as BooksListPresenter
        }
    }

    override fun getPresenterFields(): List<PresenterField<in BooksListFragment>> {
        val presenters = ArrayList<PresenterField<in BooksListFragment>>(1)
        presenters.add(PresenterBinding())
        return presenters
    }
}
