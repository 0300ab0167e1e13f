/*
 * A dialog calls openSubscription on its host screen instead of navigating by itself.
 */
package ru.lanvirio.ui.controllers.dialogs

/** What a dialog of the profile asks its screen for: the subscription's screen. */
interface DialogCallbacks {
    fun openSubscription()
}
