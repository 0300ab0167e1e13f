/*
 * Lists ImagePickerController's one presenter field for Moxy. providePresenter takes the presenter
 * from the controller, and bind writes the presenter Moxy keeps back into the controller, cast to
 * ImagePickerPresenter.
 */
package ru.lanvirio.ui.controllers.dialogs

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.lanvirio.ui.presenters.redesign.ImagePickerPresenter

class `ImagePickerController$$PresentersBinder` : PresenterBinder<ImagePickerController>() {

    override fun getPresenterFields(): List<PresenterField<in ImagePickerController>> =
        ArrayList<PresenterField<in ImagePickerController>>(1).apply { add(PresenterBinder()) }

    /**
     * Inside this class the name PresenterBinder refers to this inner field class, not to Moxy's
     * base class. That is why getPresenterFields can build the field under that name.
     */
    inner class PresenterBinder : PresenterField<ImagePickerController>("presenter", null, ImagePickerPresenter::class.java) {
        // The component has already set the presenter (ImagePickerController.inject).
        override fun providePresenter(controller: ImagePickerController): MvpPresenter<*> = controller.providePresenter()

        override fun bind(controller: ImagePickerController, presenter: MvpPresenter<*>) {
            controller.presenter = presenter as ImagePickerPresenter
        }
    }
}
