package com.lorvolor.imagepicker.views

/** The live preview of a legacy [android.hardware.Camera] (below API 21). */
typealias LegacyCameraPreview = ru.lanvirio.ui.custom.camera.DeprecatedCameraPreview
