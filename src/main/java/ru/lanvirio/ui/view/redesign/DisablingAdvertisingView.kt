package ru.lanvirio.ui.view.redesign

import moxy.MvpView

/** The offer to turn ads off with Premium: its screen shows fixed content and takes no commands. */
interface DisablingAdvertisingView : MvpView
