package com.lorvolor.imagepicker.controllers

import com.lorvolor.common.controllers.MvpController

/** The picker's base: a Moxy view over a Conductor controller. */
typealias BaseImagePickerController = MvpController
