package com.lorvolor.imagepicker.controllers

/** The picker's camera screen: the frame, the shot and the photo written to the output file. */
typealias ViewFinderController = ru.lanvirio.ui.custom.viewfinder.ViewFinderController
