package ru.lanvirio.ui.view.redesign

import moxy.viewstate.MvpViewState

/** DisablingAdvertisingView has no commands, so there is nothing to record or replay. */
class DisablingAdvertisingViewState : MvpViewState<DisablingAdvertisingView>(), DisablingAdvertisingView
