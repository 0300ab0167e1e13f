package ru.lanvirio.ui.presenters.redesign

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.lanvirio.ui.view.redesign.DisablingAdvertisingView

/** The presenter of the offer to turn ads off; the offer's content is fixed, so it sends nothing. */
@InjectViewState
class DisablingAdvertisingPresenter : MvpPresenter<DisablingAdvertisingView>()
