/*
 * Lists BookmarksFragment's one presenter field for Moxy. providePresenter takes the presenter
 * from the fragment. bind writes the presenter Moxy keeps back into the field, cast to
 * BookmarksPresenter, and the cast throws for any other type.
 */
package ru.lanvirio.ui.fragments.redesign

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.lanvirio.ui.presenters.redesign.BookmarksPresenter

/** Moxy's binder of BookmarksFragment: its one presenter field, whose presenter the component already set. */
class `BookmarksFragment$$PresentersBinder` : PresenterBinder<BookmarksFragment>() {
    inner class PresenterBinding : PresenterField<BookmarksFragment>("presenter", null, BookmarksPresenter::class.java) {
        override fun providePresenter(target: BookmarksFragment): MvpPresenter<*> = target.providePresenter()

        override fun bind(target: BookmarksFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BookmarksPresenter
        }
    }

    override fun getPresenterFields(): List<PresenterField<in BookmarksFragment>> = listOf(PresenterBinding())
}
