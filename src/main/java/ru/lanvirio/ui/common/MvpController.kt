package ru.lanvirio.ui.common

/** The older screens' Moxy controller is the common one. */
typealias MvpController = com.lorvolor.common.controllers.MvpController
