package com.example.gdz_ui.databinding

/** The action sheet's binding, as its dialog hands it to the callback. */
typealias ActionSheetBinding = ActionSheetContainerBinding
