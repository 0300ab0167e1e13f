package ru.lanvirio.ui.controllers.dialogs

import android.content.Context
import ru.lanvirio.ui.presenters.redesign.ProfilePresenter

/**
 * The profile's menu, made with the profile screen: it reports to the screen through [callbacks]
 * and acts through the screen's [presenter]. The screen opens its action sheet instead, so the
 * popup is never shown.
 */
class ProfileMenuPopup(
    val context: Context,
    val callbacks: DialogCallbacks,
    val presenter: ProfilePresenter
)
