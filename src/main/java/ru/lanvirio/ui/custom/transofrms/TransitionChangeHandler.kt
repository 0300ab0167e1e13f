package ru.lanvirio.ui.custom.transofrms

import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler

/** The support screens' change: the screen pushed slides in from the side and slides back out when popped. */
class TransitionChangeHandler : HorizontalChangeHandler()
