package com.example.gdz_ui.models

import com.gdz_ru.R

/** The text appearance of a dialog's buttons. */
data class ButtonStyle(val textAppearance: Int = R.style.GdzUi_Button)
