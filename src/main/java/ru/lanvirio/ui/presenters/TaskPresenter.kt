/*
 * Declares an empty class that a javax.inject injector can construct without arguments.
 */
package ru.lanvirio.ui.presenters

import javax.inject.Inject

class TaskPresenter @Inject constructor() {

}
