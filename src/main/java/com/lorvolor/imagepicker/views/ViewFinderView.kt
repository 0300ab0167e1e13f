package com.lorvolor.imagepicker.views

/** Opens the device's camera for the picker (camera2 from API 21, the legacy camera below) and closes it. */
typealias ViewFinderView = ru.lanvirio.ui.custom.camera.CameraProvider
