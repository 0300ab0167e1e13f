package com.lorvolor.imagepicker.views

/** The live preview of a camera2 device (API 21 and up). */
internal typealias Camera2Preview = CameraPreview
