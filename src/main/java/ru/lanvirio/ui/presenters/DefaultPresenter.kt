package ru.lanvirio.ui.presenters

/**
 * The presenter of a screen that has no logic of its own.
 */
class DefaultPresenter
