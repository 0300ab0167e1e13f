/*
 * Lets Moxy obtain the controller's presenter and store it back into the controller's presenter
 * property.
 */
package com.lorvolor.imagepicker.controllers

import com.lorvolor.imagepicker.presenter.ImagePickerPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ImagePickerController$$PresentersBinder` : PresenterBinder<ImagePickerController>() {

    /**
     * A one-entry list, since the controller has a single presenter field.
     */
    override fun getPresenterFields(): List<PresenterField<in ImagePickerController>> =
        ArrayList<PresenterField<in ImagePickerController>>(1).apply { add(PresenterBinder()) }

    inner class PresenterBinder : PresenterField<ImagePickerController>("presenter", null, ImagePickerPresenter::class.java) {
        /**
         * The controller builds the presenter itself.
         */
        override fun providePresenter(controller: ImagePickerController): MvpPresenter<*> = controller.createPresenter()

        override fun bind(controller: ImagePickerController, presenter: MvpPresenter<*>) {
            // Stores the presenter Moxy hands over in the controller's field.
            controller.presenter = presenter as ImagePickerPresenter
        }
    }
}
