package ru.lanvirio.ui.adapters.redesign

import com.lorvolor.imagepicker.adapters.ImagePickerAdapter

/** The cover picker's grid over the gallery's file paths: the library picker's grid. */
typealias ImageAdapter = ImagePickerAdapter<String>
